/*
 * Records the microphone to an AAC file on its own thread. run and stopRecording share a lock and
 * a stopped flag, so a stop that comes before the thread starts prevents recording. voicePath is
 * null when recording never started or failed.
 */
package com.telvadex.studentwork.utils;

import android.media.MediaRecorder;

import com.telvadex.studentwork.overall.OverallData;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AAC file under sdkPath; voicePath holds the file.
 */
public class RecorderThread extends Thread {
    public String voicePath;
    private MediaRecorder recorder;
    /**
     * Guards recorder and stopped, so start and stop never run on the recorder at the same time.
     */
    private final Object lock = new Object();
    private boolean stopped;

    @Override
    public void run() {
        synchronized (lock) {
            // If stopRecording ran first, no file or recorder is created and voicePath stays null.
            if (stopped) {
                return;
            }
            File file = new File(OverallData.sdkPath + "com.telvadex.studentwork/voice/", System.currentTimeMillis() + ".aac");
            file.getParentFile().mkdirs();
            // voicePath is set before prepare so callers know the file, and it is reset to null
            // below when recording fails.
            voicePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder and output file, then
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voicePath);
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
                voicePath = null;
            }
        }
    }

    public void stopRecording() {
        synchronized (lock) {
            // Setting the flag first also covers a thread that has not yet reached run.
            stopped = true;
            if (recorder != null) {
                try {
                    // stop throws a RuntimeException when no valid audio was captured, for
                    // instance right after start. The recorder is released either way.
                    recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    recorder.release();
                    recorder = null;
                }
            }
        }
    }
}
