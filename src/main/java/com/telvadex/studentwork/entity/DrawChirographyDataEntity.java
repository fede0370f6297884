/*
 * Keeps fixed and dynamic MQDataEntity lists; clear() empties both in place, so existing
 * references see empty lists.
 */
package com.telvadex.studentwork.entity;

import java.util.ArrayList;
import java.util.List;

public class DrawChirographyDataEntity {
    public List<MQDataEntity> fixedData = new ArrayList<>();//固定的数据，不会被替换
    public List<MQDataEntity> dynamicData = new ArrayList<>();//动态批改的数据

    public void clear() {
        fixedData.clear();
        dynamicData.clear();
    }
}
