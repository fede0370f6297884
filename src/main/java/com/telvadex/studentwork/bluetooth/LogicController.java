/*
 * One shared instance remembers the page index of the last pen point, so each call can tell
 * whether a new point lands on that same page.
 */
package com.telvadex.studentwork.bluetooth;

import com.telvadex.studentwork.entity.NotePoint;

/**
 * Remembers the page of the last pen point.
 */
public class LogicController {
    private static LogicController instance;
    /**
     * Holds -1 before any point has been seen.
     */
    private int lastPageIndex = -1;

    public static LogicController getInstance() {
        if (instance == null) {
            instance = new LogicController();
        }
        return instance;
    }

    //是否与上一个点同页
    public boolean isSameNotePage(NotePoint notePoint) {
        boolean same = notePoint.getPageIndex() == lastPageIndex;
        lastPageIndex = notePoint.getPageIndex();
        return same;
    }
}
