/*
 * Single no-argument cancel callback with no return value.
 */
package com.telvadex.studentwork.interfaces;

public interface DialogCancelInterface {
    void cancel();
}
