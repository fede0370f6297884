/*
 * Declares one callback, onBackPressed, with no arguments or result.
 */
package com.telvadex.studentwork.interfaces;

public interface ActivityBackPressedInterface {
    void onBackPressed();
}
