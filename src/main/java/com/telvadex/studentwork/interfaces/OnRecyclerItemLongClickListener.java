/*
 * Generic long-click callback giving the View, the data list and position.
 */
package com.telvadex.studentwork.interfaces;

import android.view.View;

import java.util.List;

public interface OnRecyclerItemLongClickListener<T>{
    void getLongItem(View v, List<T> mDatas, int position);
}
