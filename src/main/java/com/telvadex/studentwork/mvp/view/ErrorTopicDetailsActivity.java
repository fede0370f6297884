/*
 * Shows one error question's image and details and lets the user open the homework it came from.
 * The presenter set in initData returns the entry through refreshUI, which fills the image and
 * labels. The base class's dataEntity holds it for the "原作业" button. With no category id, a click
 * opens the writing screen. Otherwise it finds the homework in lists cached in static fields on
 * MainPresenter, writes that homework's paper settings into OverallData and opens the subsidiary
 * detail screen for the matching category. Both routes need a non-empty question path.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityErrorTopicDetailsBinding;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.mvp.presenter.ErrorTopicDetailsPresenter;
import com.telvadex.studentwork.mvp.presenter.MainPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.GlideUtil;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.StringUtil;

public class ErrorTopicDetailsActivity extends BaseActivity<ErrorTopicItemChildEntity, Object, ActivityErrorTopicDetailsBinding> {

    @Override
    public void initData() {
        // The title is the homework name passed in as the "workName" extra.
        mTitle_bar.setCentreText(getIntent().getStringExtra("workName"));
        mTitle_bar.setRight_tv("原作业");
        setOnViewClick(mTitle_bar.getRight_tv());
        basePresenter=new ErrorTopicDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_topic_details;
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId()==R.id.right_tv){
            // With no dataEntity, or an empty question path, the click does nothing.
            if (dataEntity!=null){
                LogUtils.i("错题详情",""+ dataEntity.getErrorQuestionPath());
                // A missing category id marks an ordinary homework. The writing screen gets a
                // minimal homework bean built from the entry, with the error date used as the
                // homework date, plus isError.
                if (dataEntity.getCategoryId()==null&&!TextUtils.isEmpty(dataEntity.getErrorQuestionPath())){
                    Intent intent=new Intent(this, WriteWorkActivity.class);
                    TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean homeworkViewModelListBean=new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
                    homeworkViewModelListBean.setSubjectId(dataEntity.getSubjectId());
                    homeworkViewModelListBean.setHomeworkId(dataEntity.getHomeworkId());
                    homeworkViewModelListBean.setUserName(dataEntity.getUserName());
                    homeworkViewModelListBean.setHomeworkName(dataEntity.getHomeworkName());
                    homeworkViewModelListBean.setHomeworkDate(dataEntity.getErrorQuestionDate());
                    intent.putExtra("data",homeworkViewModelListBean);
                    intent.putExtra("isError",true);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(dataEntity.getErrorQuestionPath())){
                    // Each cached subsidiary homework whose homeworkId equals the entry's resets
                    // every paper setting to its default and then applies the values the server
                    // supplied, so with several matches the last one wins; with none, OverallData
                    // is left as it was.
                    if (MainPresenter.subsidiaryWorkRepEntity!=null&&MainPresenter.subsidiaryWorkRepEntity.getResData()!=null){
                        for (int i = 0; i < MainPresenter.subsidiaryWorkRepEntity.getResData().size(); i++) {
                            if (MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getHomeworkId() == dataEntity.getHomeworkId()) { //这是大分类作业
                                OverallData.imageYOffset = 0;
                                OverallData.paperOffset = 0;
                                OverallData.paperDirection = 1;
                                OverallData.ACTIVE_PAGE_X = 138;
                                OverallData.ACTIVE_PAGE_Y = 195;
                                OverallData.PAGE_X = 138;
                                OverallData.paperSizeType = 0;
                                if (MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getImageYOffset() != null) {
                                    OverallData.imageYOffset = Float.parseFloat(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getImageYOffset());
                                }
                                if (MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getPaperOffset() != null) {
                                    // The offset is stored negated: a server value of "1.5"
                                    // becomes -1.5. A non-numeric string makes parseFloat throw
                                    // NumberFormatException, which is not caught here.
                                    OverallData.paperOffset = -Float.parseFloat(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getPaperOffset());
                                }
                                // Direction becomes 2 only when the parsed value equals 2; any
                                // other value keeps the default of 1.
                                if (MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getPaperDirection() != null && Integer.parseInt(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getPaperDirection()) == 2) {
                                    OverallData.paperDirection = 2;
                                }
                                // The point counts use isEmpty, so both null and "" keep the
                                // defaults, whereas the offsets and direction skip only null.
                                if (!TextUtils.isEmpty(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXPointCount())) {
                                    OverallData.PAGE_X = Integer.parseInt(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXPointCount());
                                }
                                if (!TextUtils.isEmpty(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getCanvasXPointCount())) {
                                    OverallData.ACTIVE_PAGE_X = Integer.parseInt(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getCanvasXPointCount());
                                }
                                if (!TextUtils.isEmpty(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getCanvasYPointCount())) {
                                    OverallData.ACTIVE_PAGE_Y = Integer.parseInt(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getCanvasYPointCount());
                                }
                                // Like the fields above, this value overrides the default only when present.
                                if (!TextUtils.isEmpty(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getPaperSizeType())) {
                                    OverallData.paperSizeType = Integer.parseInt(MainPresenter.subsidiaryWorkRepEntity.getResData().get(i).getPaperSizeType());
                                }
                            }
                        }
                    }
                    // This second scan finds the category item whose homework id and category id
                    // match the entry's. It opens the subsidiary details with that item's ids and
                    // name, the subject, the whole containing response and isError.
                    if (MainPresenter.subsidiaryWorkItemRepEntities!=null){
                        for (int i = 0; i < MainPresenter.subsidiaryWorkItemRepEntities.size(); i++) {
                            if (MainPresenter.subsidiaryWorkItemRepEntities.get(i) != null && MainPresenter.subsidiaryWorkItemRepEntities.get(i).getResData() != null) {
                                // Set when a match starts the detail screen so the outer loop also
                                // breaks; each click opens at most one detail screen.
                                boolean isOptimization = false;
                                for (int j = 0; j < MainPresenter.subsidiaryWorkItemRepEntities.get(i).getResData().size(); j++) {
                                    if (MainPresenter.subsidiaryWorkItemRepEntities.get(i).getResData().get(j).getHomeworkId() == dataEntity.getHomeworkId()
                                            && MainPresenter.subsidiaryWorkItemRepEntities.get(i).getResData().get(j).getCategoryHomeworkId() == dataEntity.getCategoryId()) {
                                        Intent intent=new Intent(this, SubsidiaryWorkDetailsActivity.class);
                                        intent.putExtra("categoryHomeworkId", MainPresenter.subsidiaryWorkItemRepEntities.get(i).getResData().get(j).getCategoryHomeworkId());
                                        intent.putExtra("categoryHomeworkName", MainPresenter.subsidiaryWorkItemRepEntities.get(i).getResData().get(j).getCategoryHomeworkName());
                                        intent.putExtra("homeworkId",dataEntity.getHomeworkId());
                                        intent.putExtra("subjectId", dataEntity.getSubjectId());
                                        intent.putExtra("subsidiaryWorkItemRepEntity",MainPresenter.subsidiaryWorkItemRepEntities.get(i));
                                        intent.putExtra("isError",true);
                                        startActivity(intent);
                                        isOptimization = true;
                                        break;
                                    }
                                }
                                if (isOptimization) {
                                    break;
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    @Override
    public void refreshUI(int type, ErrorTopicItemChildEntity data) {
        super.refreshUI(type, data);
        // The image loads only for a non-empty path, while the four labels are always filled from
        // dataEntity.
        if (!TextUtils.isEmpty(data.getErrorQuestionPath())){
            GlideUtil.loadPhotoImage(this,binding.iv1,data.getErrorQuestionPath());
        }
        binding.lineNameViewName.setRightText(dataEntity.getHomeworkName());
        binding.lineNameViewTime.setRightText(dataEntity.getErrorQuestionDate());
        binding.lineNameViewTeacher.setRightText(dataEntity.getUserName());
        // The numeric subject id is turned into a display name by StringUtil.
        binding.lineNameViewSubject.setRightText(StringUtil.getSubjectName(dataEntity.getSubjectId()));
    }
}
