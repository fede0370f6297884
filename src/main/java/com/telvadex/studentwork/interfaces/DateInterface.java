/*
 * Callback delivering a date string plus an integer flag to the implementer.
 */
package com.telvadex.studentwork.interfaces;

public interface DateInterface {
    void getDate(String date, int flag);
}
