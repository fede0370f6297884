/*
 * Confirm callback that passes one content string to the implementer.
 */
package com.telvadex.studentwork.interfaces;

public interface DialogConfirmInterface {
    void confirm(String content);
}
