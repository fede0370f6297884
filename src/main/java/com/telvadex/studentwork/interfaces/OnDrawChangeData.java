/*
 * Callback that hands a single MQDataEntity to the implementer.
 */
package com.telvadex.studentwork.interfaces;

import com.telvadex.studentwork.entity.MQDataEntity;

public interface OnDrawChangeData {
    void drawChangeData(MQDataEntity mqDataEntity);
}
