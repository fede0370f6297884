/*
 * Replays a list of recorded strokes on a background thread, one stroke at a time. logicMethod
 * type 1 takes the strokes from the view and starts playback; type 2 interrupts it. Each stroke is
 * rendered by a DrawBitmapPresenter and pushed to the view with refreshUI, and the view supplies
 * the play or pause flag and the delay on every step.
 */
package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;

import java.util.List;

public class PlayPenPresenter extends BasePresenter<Object, MQDataEntity> {
    /**
     * 需要解析的数据
     */
    private List<MQDataEntity> drawData;
    /**
     * 播放数据的线程
     */
    private Thread playThread;

    /**
     * A separate DrawBitmapPresenter on the same activity renders each stroke.
     */
    private final BasePresenter basePresenter;

    public PlayPenPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        basePresenter = new DrawBitmapPresenter(currentActivity);
    }

    @Override
    public void requestData(Object... obs) {

    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object data) {

    }

    @Override
    public void logicMethod(int type, Object... obs) {
        if (type == 1) {
            if (drawData == null) {
                // Fetched from the view only while drawData is null; once stop has cleared it, the
                // list stays empty, so a later type 1 returns at the size check.
                drawData = (List<MQDataEntity>) getUIData(4);
            }
            if (drawData == null || drawData.size() == 0) {
                return;
            }
            // A second start while the thread is alive does nothing, so only one playback runs at
            // a time.
            if (playThread == null || !playThread.isAlive()) {
                playThread = new Thread() {
                    @Override
                    public void run() {
                        // Type 3 is sent to the drawing presenter once before the first stroke is
                        // drawn.
                        basePresenter.logicMethod(3);
                        for (int i = 0; i < drawData.size(); i++) {
                            // getUIData(3) is read before every stroke, so pausing takes effect at
                            // the next stroke rather than in the middle of one.
                            if ((Boolean) getUIData(3)) {
                                refreshUI(10012,
                                        basePresenter.logicBackMethodO(1,drawData.get(i)));
                                try {
                                    // The delay comes from getUIData(2) in milliseconds and is
                                    // read again for each stroke, so speed changes apply during
                                    // playback.
                                    sleep((Integer) getUIData(2));
                                } catch (InterruptedException e) {
                                    // An interrupt during sleep ends the thread without sending
                                    // result 2; an interrupt that arrives while drawing leaves the
                                    // flag set, so the next sleep throws at once.
                                    return;
                                }
                            } else {
                                while (!(Boolean) getUIData(3)){
                                    try {
                                        // While paused, the flag is polled every 500 ms.
                                        sleep(500);
                                    } catch (InterruptedException e) {
                                        return;
                                    }
                                }
                                // Balances the loop's i++, so the stroke skipped by the pause is
                                // drawn once play resumes.
                                i--;//暂停时的那一笔, 继续后再画
                            }
                        }
                        // Sent only after every stroke has been drawn.
                        refreshUI(2, "完毕");
                    }
                };
                playThread.start();
            }
        }else if(type == 2){
            if(playThread!=null){
                // Interrupting stops the thread at its next sleep.
                playThread.interrupt();
                drawData.clear();
            }
        }
    }
}
