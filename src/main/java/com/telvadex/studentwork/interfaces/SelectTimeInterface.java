/*
 * Callback giving a date string plus start and end time strings.
 */
package com.telvadex.studentwork.interfaces;

public interface SelectTimeInterface {
    void getTime(String date, String startTime, String endTime);
}
