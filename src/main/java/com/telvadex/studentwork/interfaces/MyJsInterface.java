/*
 * Single callback carrying one boolean show flag to the implementer.
 */
package com.telvadex.studentwork.interfaces;

public interface MyJsInterface {
    void getSwitch(boolean show);
}
