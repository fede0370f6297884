/*
 * Replays recorded pen strokes over a homework page image. initData requests the page image
 * through DownloadImagePresenter and the stroke points from a local file or by download, then
 * applies one of two scaling routines picked by the zoomType extra. Results arrive through
 * refreshUI by numeric type: the background bitmap goes to workView, and a non-empty point list
 * starts PlayPenPresenter at once. getUIData exposes the page id, speed, play flag, point list and
 * draw presenter by key, and the speed and play buttons change those values.
 */
package com.telvadex.studentwork.mvp.view;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.databinding.ActivityPlayPenBinding;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.DownloadImagePresenter;
import com.telvadex.studentwork.mvp.presenter.DrawBitmapPresenter;
import com.telvadex.studentwork.mvp.presenter.LocalPenDataPresenter;
import com.telvadex.studentwork.mvp.presenter.PlayPenPresenter;
import com.telvadex.studentwork.mvp.presenter.SaveHistoryDataPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;

import java.io.File;
import java.util.List;

public class PlayPenActivity extends BaseActivity<Object, MQDataEntity, ActivityPlayPenBinding> {

    /**
     * Value returned by getUIData(2); the three speed buttons set it to 1000, 500 or 200, and the
     * default 1000 is the same as the first button's.
     */
    private int speed = 1000;
    private int pageId;
    /**
     * True while playback runs; set when points arrive or on a play tap, cleared by refreshUI
     * types 1 and 2.
     */
    private boolean isPlay;
    /**
     * Null until refreshUI type 11111 delivers points; play taps are refused with a toast while it
     * is null or empty.
     */
    private List<MQDataEntity> drawData;
    private BasePresenter localPenDataPresenter;
    private BasePresenter drawBitmapPresenter;

    @Override
    public void initData() {
        localPenDataPresenter = new LocalPenDataPresenter(this);
        drawBitmapPresenter = new DrawBitmapPresenter(this);
        // 0 when the extra is missing, which applies neither scaling routine; only 1 and 2 have an
        // effect.
        int zoomType = getIntent().getIntExtra("zoomType", 0);
        mTitle_bar.setCentreText("作业");
        setOnViewClick(binding.tvBeisu1, binding.tvBeisu2, binding.tvBeisu3, binding.ivPlay);
        basePresenter = new PlayPenPresenter(this);
        loadImage();
        loadPenData();
        if (zoomType == 1) {
            setScaleWorkView();
        } else if (zoomType == 2) {
            setScaleWorkView2();
        }
    }

    private void loadImage() {
        String url = getIntent().getStringExtra("url");
        String path = getIntent().getStringExtra("path");
        new DownloadImagePresenter(this).requestData(url, path, binding.ivWork);
    }

    private void loadPenData() {
        // Stored before any data arrives so getUIData(1) can return it; 0 when the extra is
        // missing.
        pageId = getIntent().getIntExtra("pageId", 0);
        String penUrl = getIntent().getStringExtra("penUrl");
        String penPath = getIntent().getStringExtra("penPath");
        // A null path becomes an empty string, because new File(null) throws. A local file is read
        // directly. Otherwise code 1003 asks SaveHistoryDataPresenter to fetch penUrl (as the
        // data path of a stroke record) into penFile.
        if (penPath == null) penPath = "";
        File penFile = new File(penPath);
        if (penFile.exists()) {
            localPenDataPresenter.requestData(penFile);
        } else {
            WorkDeatailRepEntity.AnalysisedDataBean penData = new WorkDeatailRepEntity.AnalysisedDataBean();
            penData.setDataPath(penUrl);
            new SaveHistoryDataPresenter(this).logicMethod(1003, penData, penFile);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_pen;
    }

    @Override
    public void refreshUI(int type, Object data) {
        super.refreshUI(type, data);
        if (type == 1) {//结束播放
            isPlay = false;
            // Unlike type 2, type 1 also calls logicMethod(1, false) on PlayPenPresenter, besides
            // resetting the flag and icon.
            basePresenter.logicMethod(1, false);
            binding.ivPlay.setImageResource(R.mipmap.play);
        } else if (type == 10012) {//加载背景图
            binding.workView.drawHistoryBitmap((Bitmap) data);
        } else if (type == 11111) {//加载笔迹点
            drawData = (List<MQDataEntity>) data;
            LogUtils.i("回放", drawData + "---");
            // A non-empty list starts playback at once with the same logicMethod(1) a play tap
            // uses; null or empty leaves the player stopped with the play icon.
            if (drawData != null && drawData.size() != 0) {
                isPlay = true;
                binding.ivPlay.setImageResource(R.mipmap.stop);
                basePresenter.logicMethod(1);
            } else {
                isPlay = false;
                binding.ivPlay.setImageResource(R.mipmap.play);
            }
        } else if (type == 2) {//正常播放结束
            isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.play);
        }
    }

    @Override
    public void onViewClick(View v) {
        // Each speed button restyles all three, so exactly one shows beisu_back with white text;
        // only speed changes, and playback is not restarted here.
        if (v.getId() == R.id.tv_beisu1) {
            binding.tvBeisu1.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvBeisu2.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu3.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            speed = 1000;
        } else if (v.getId() == R.id.tv_beisu2) {
            binding.tvBeisu1.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu2.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvBeisu3.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            speed = 500;
        } else if (v.getId() == R.id.tv_beisu3) {
            binding.tvBeisu1.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu2.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this, R.color.gray_7485FE));
            binding.tvBeisu3.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this, R.color.white));
            speed = 200;
        } else if (v.getId() == R.id.iv_play) {//播放
            if (drawData == null || drawData.size() == 0) {
                toastShow("当前没有可播放笔迹");
                return;
            }
            // The same logicMethod(1) call is made to start and to pause; the new state is what
            // getUIData(3) now returns.
            isPlay = !isPlay;
            binding.ivPlay.setImageResource(isPlay ? R.mipmap.stop : R.mipmap.play);
            basePresenter.logicMethod(1);
        }
    }

    @Override
    public void onBackPressed() {
        // logicMethod(2) is called before super so the presenter is told before the activity
        // finishes.
        basePresenter.logicMethod(2);
        super.onBackPressed();
    }

    @Override
    public Object getUIData(int type, Object... data) {
        // Keys: 1 is pageId, 2 is speed, 3 is isPlay, 4 is the point list, 10 the presenter that
        // draws loaded strokes. Other keys go to the base class.
        if (type == 1) return pageId;
        else if (type == 2) return speed;
        else if (type == 3) return isPlay;
        else if (type == 4) return drawData;
        else if (type == 10) return drawBitmapPresenter;
        return super.getUIData(type, data);
    }

    private void setScaleWorkView() {
        // The scaling is posted to OverallData.hd instead of running inside initData; the pivots
        // below use measured sizes, which are 0 until the views have been measured.
        OverallData.hd.post(new Runnable() {

            @Override
            public void run() {
                LogUtils.i("换页适配", "" + ReadDataUtil.repetitionPage.getCurrentPage());
                // Pages 1001 through 1021, both included, shrink the image around a pivot at 65%
                // of its width and 40% of its height (a 1000 x 1400 view pivots at (650, 560)) and
                // zero the layout's offsets; any other page gets scale 1, a top-left pivot and
                // offsets -10 and 10.
                if (ReadDataUtil.repetitionPage.getCurrentPage() >= 1001 && ReadDataUtil.repetitionPage.getCurrentPage() <= 1021) {
                    binding.ivWork.setScaleX(0.84782606f);
                    binding.ivWork.setScaleY(0.8505155f);
                    binding.ivWork.setPivotX(binding.ivWork.getMeasuredWidth() / 10.0f * 6.5f);
                    binding.ivWork.setPivotY(binding.ivWork.getMeasuredHeight() / 10.0f * 4.0f);
                    binding.myLinearLayout.setUpX(0);
                    binding.myLinearLayout.setUpY(0);
                    binding.myLinearLayout.requestLayout();
                } else {
                    binding.ivWork.setScaleX(1.0f);
                    binding.ivWork.setScaleY(1.0f);
                    binding.ivWork.setPivotX(0.0f);
                    binding.ivWork.setPivotY(0.0f);
                    binding.myLinearLayout.setUpX(-10);
                    binding.myLinearLayout.setUpY(10);
                    binding.myLinearLayout.requestLayout();
                }
            }
        });
    }

    private void setScaleWorkView2() {

        OverallData.hd.post(new Runnable() {

            @Override
            public void run() {

                // paperDirection 2 is checked first and wins over paperSizeType 5; the pivot X is
                // the layout's measured width divided by 3.3, so 990 gives 300. Any other
                // combination leaves the image's current scale and pivot unchanged.
                if (OverallData.paperDirection == 2)
                {
                    binding.ivWork.setScaleX(0.95238096f);
                    binding.ivWork.setScaleY(0.9390863f);
                    binding.ivWork.setPivotX(binding.myLinearLayout.getMeasuredWidth() / 3.3f);
                    binding.ivWork.setPivotY(0.0f);
                } else if (OverallData.paperSizeType == 5) {
                    binding.ivWork.setScaleX(1.05f);
                    binding.ivWork.setScaleY(1.03f);
                    binding.ivWork.setPivotX(0.0f);
                    binding.ivWork.setPivotY(0.0f);
                }
            }
        });
    }

}
