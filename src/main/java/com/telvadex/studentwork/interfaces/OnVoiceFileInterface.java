/*
 * Callback delivering a file path, float start and end times, and sample rate.
 */
package com.telvadex.studentwork.interfaces;

public interface OnVoiceFileInterface {
    void getFilePath(String filePath, float timeStart, float timeEnd, int sampleRate);
}
