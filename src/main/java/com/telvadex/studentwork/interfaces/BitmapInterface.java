/*
 * Callback pairing a file path string with an integer height.
 */
package com.telvadex.studentwork.interfaces;

public interface BitmapInterface {
    void getHeight(String filePath, int height);
}
