/*
 * Pages through a list of error questions one at a time, showing each question's image. The
 * presenter created in initData delivers the list through getAdapterData, which shows the entry at
 * the current index. The left and right buttons step that index within the list and redraw. Each
 * redraw sets the title, copies the entry into a reused child entity, and has a new download
 * presenter fetch the image into a local file for the image view.
 */
package com.telvadex.studentwork.mvp.view;

import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityErrorTopicCollcetBinding;
import com.telvadex.studentwork.entity.ErrorBookDetailReqEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.ErrorTopicPageEntity;
import com.telvadex.studentwork.mvp.presenter.DownloadImagePresenter;
import com.telvadex.studentwork.mvp.presenter.ErrorTopicCollcetPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.ScreenUtils;

import java.util.List;

public class ErrorTopicCollcetActivity extends BaseActivity<ErrorBookDetailReqEntity, ErrorTopicPageEntity, ActivityErrorTopicCollcetBinding> {
    private ErrorTopicItemChildEntity errorTopicItemChildEntity = new ErrorTopicItemChildEntity();
    /**
     * Zero-based index of the question shown; it starts at 0, so a delivered list opens on its
     * first entry.
     */
    private int position;
    private String penDataDir = OverallData.sdkPath + "com.telvadex.studentwork/";

    @Override
    public void initData() {
        ScreenUtils.initScreen(this);
        setOnViewClick(binding.ivError, binding.ivNextLeft, binding.ivNextRight);
        basePresenter = new ErrorTopicCollcetPresenter(this);

    }


    @Override
    public void getAdapterData(List<ErrorTopicPageEntity> adapterData) {
        super.getAdapterData(adapterData);
        setImage();
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_error) {//图片
        } else if (v.getId() == R.id.iv_next_left) {//上一页
            // At either end a toast is shown and the index stays unchanged.
            if (position == 0) {
                toastShow("已经是第一页");
            } else {
                position--;
                setImage();
            }
        } else if (v.getId() == R.id.iv_next_right) {//下一页
            if (position == adapterData.size() - 1) {
                toastShow("已经是最后一页");
            } else {
                position++;
                setImage();
            }
        }

    }

    private void setImage() {
        // An empty list leaves the title and image as they were.
        if (adapterData.size() > 0) {
            mTitle_bar.setCentreText("第" + (position + 1) + "题");
            getErrorTopicItemChildEntity();
            LogUtils.i("错题文件", adapterData.get(position).getErrorQuestionPath());
            String imageUrl = adapterData.get(position).getErrorQuestionPath();
            DownloadImagePresenter downloadImagePresenter = new DownloadImagePresenter(this);
            // The local file name joins the question id with the last URL segment; for id 42 and a
            // URL ending in "/img/q7.png", the file is errorTopic/42_q7.png under penDataDir.
            downloadImagePresenter.requestData(imageUrl, penDataDir + "/errorTopic/" + adapterData.get(position).getErrorQuestionId() + "_" + imageUrl.split("/")[imageUrl.split("/").length - 1], binding.ivError);

        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_topic_collcet;
    }


    private void getErrorTopicItemChildEntity() {
        errorTopicItemChildEntity.setErrorQuestionPath(adapterData.get(position).getErrorQuestionPath());
        errorTopicItemChildEntity.setErrorQuestionId(adapterData.get(position).getErrorQuestionId());
    }
}
