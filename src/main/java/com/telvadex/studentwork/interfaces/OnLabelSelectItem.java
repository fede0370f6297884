/*
 * Callback delivering a LabelLayoutEntity together with an integer index.
 */
package com.telvadex.studentwork.interfaces;

import com.telvadex.studentwork.entity.LabelLayoutEntity;

public interface OnLabelSelectItem {
    void getItem(LabelLayoutEntity labelLayoutEntity,int i);
}
