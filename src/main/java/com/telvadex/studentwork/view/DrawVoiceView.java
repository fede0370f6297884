/*
 * Puts recording and playback of one voice clip behind a single icon. start and end hand recording
 * to recorderThread, whose voicePath is what clickVoice plays from idle and what getVoicePath and
 * setVoicePath expose. clickVoice steps isPlay through its states: idle plays the file, playing
 * pauses and paused resumes, and stopVoice brings playback back to idle. Presses held longer than
 * 500 milliseconds are also reported to an optional listener.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.OnLongClickEndListener;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.RecorderThread;

public class DrawVoiceView extends RelativeLayout {

    private ImageView iv_icon;
    private String voicePath = "";
    private long downTime, time, playTime;
    public RecorderThread recorderThread = new RecorderThread();

    public DrawVoiceView(Context context) {
        super(context);
        init();
    }

    public DrawVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.draw_voice_layout, this);
        iv_icon = view.findViewById(R.id.iv_icon);
    }

    /**
     * upX and upY are only stored and returned here; callers set and read them.
     */
    private float upX, upY;

    public float getUpX() {
        return upX;
    }

    public void setUpX(float upX) {
        this.upX = upX;
    }

    public float getUpY() {
        return upY;
    }

    public void setUpY(float upY) {
        this.upY = upY;
    }

    public void start() {
        recorderThread.start();
    }

    public void end() {
        recorderThread.stopRecording();
    }

    private int isPlay = 0;//0:没声音,1:播放,2:暂停。

    public void clickVoice() {
        if (isPlay == 0) {
            playVoice(recorderThread.voicePath);
        } else if (isPlay == 1) {
            pauseVoice();
        } else if (isPlay == 2) {
            // Resuming does not go through playVoice, so the same player continues from where
            // pauseVoice stopped it.
            iv_icon.setImageResource(R.mipmap.play_voice_backgound);
            mediaPlayer.start();
            isPlay = 1;
        }
    }

    private MediaPlayer mediaPlayer;

    public void playVoice(String path) {
        iv_icon.setImageResource(R.mipmap.play_voice_backgound);
        voicePath = path;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                // A player that was already used is reset, which returns it to its idle state so a
                // new data source can be set.
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    isPlay = 1;
                    playTime = System.currentTimeMillis();
                }
            });
            // When the clip finishes, stopVoice resets isPlay to 0, so the next click plays the
            // file again from the start.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopVoice();
                }
            });
        } catch (Exception e) {
            // Any failure while loading or preparing the file shows a short toast with the
            // exception's message instead of propagating.
            e.printStackTrace();
            Toast.makeText(OverallData.app, "播放出错: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void pauseVoice() {
        iv_icon.setImageResource(R.mipmap.voice_start);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            isPlay = 2;
        }
    }

    public void stopVoice() {
        iv_icon.setImageResource(R.mipmap.voice_start);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            isPlay = 0;
            // A released MediaPlayer cannot be reused, so the field is cleared and the next
            // playVoice creates a new one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public String getVoicePath() {
        return recorderThread.voicePath;
    }

    public void setVoicePath(String voicePath) {
        recorderThread.voicePath = voicePath;
    }

    private OnLongClickEndListener onLongClickEndListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A long press is the wall-clock time from the last down to this up; the listener
            // receives this view, and super still handles the event in every case.
            if (System.currentTimeMillis() - downTime > 500) {
                if (onLongClickEndListener != null) {
                    onLongClickEndListener.onLongClickEnd(this);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnLongClickEndListener(OnLongClickEndListener onLongClickEndListener) {
        this.onLongClickEndListener = onLongClickEndListener;
    }
}
