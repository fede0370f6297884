/*
 * Callback that receives only a string tag, with no data payload.
 */
package com.telvadex.studentwork.interfaces;

public interface InitSQLiteInterface {
    void getBaseSQLiteData(String tag);
}
