package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * Gson wrapper around a downloaded pen file: one data matrix per stroke, shaped like MQDataEntity.data.
 */
public class ChirographyDataEntity {
    private List<List<List<String>>> data;

    public List<List<List<String>>> getData() {
        return data;
    }
}
