/*
 * Watches pen strokes while the main screen is active and opens the matching supplementary
 * homework page when the student writes inside a known homework area. The constructor registers
 * this presenter with ReadDataUtil and with MyBluetoothGattCallback, and logicMethod types 1 to 3
 * load the homework list, the item lists and the back-image lists. getNotePointData feeds each
 * stroke to inWork. inWork tests the middle point of the stroke against each homework's area, sets
 * the page geometry in OverallData, maps the page to a category through the back images, and
 * starts SubsidiaryWorkDetailsActivity for the matching item.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.interfaces.OfflineDataStatusInterface;
import com.telvadex.studentwork.interfaces.StrokesDataInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkDetailsActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<Object, Object> implements StrokesDataInterface, OfflineDataStatusInterface {
    /**
     * 所有作业数据
     */
    public static SubsidiaryWorkRepEntity subsidiaryWorkRepEntity = null;
    /**
     * 副作业数据
     */
    public static List<SubsidiaryWorkItemRepEntity> subsidiaryWorkItemRepEntities = new ArrayList<>();
    /**
     * 底图数据
     */
    private List<BackImageRepEntity> backImageRepEntities = new ArrayList<>();

    public MainPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        // Both registrations point at this instance, so creating another MainPresenter redirects
        // stroke and offline-data callbacks to the newer one.
        ReadDataUtil.s2 = this;
        MyBluetoothGattCallback.offlineDataStatusInterface = this;
    }

    /** The pen's stored notes: it is asked to send them, then to empty its storage. */
    @Override
    public void status(MyBluetoothGattCallback myBluetoothGattCallback, int status) {
        // Passes the status code unchanged to the callback that reported it.
        myBluetoothGattCallback.sendBleInstruct(status);
    }

    @Override
    public void requestData(Object... obs) {

    }

    private void inWork(MQDataEntity mqDataEntity) {
        // Strokes are ignored while writing or details screens are in front, so writing there does
        // not open another details page.
        if (OverallData.activity instanceof WriteWorkActivity || OverallData.activity instanceof SubsidiaryWorkDetailsActivity) {
            return;
        }
        if (subsidiaryWorkRepEntity == null || subsidiaryWorkRepEntity.getResData() == null) {
            return;
        }
        for (int i = 0; i < subsidiaryWorkRepEntity.getResData().size(); i++) {
            // Only strokes with more than 5 points are checked, which keeps taps and short marks
            // from opening a page.
            if (mqDataEntity.getData().size() > 5) {
                // Uses the stroke's middle point; with 11 points that is index 11 / 2 = 5, and
                // each point holds x at index 0 and y at index 1 as strings.
                float x = Float.parseFloat(mqDataEntity.getData().get(mqDataEntity.getData().size() / 2).get(0));
                float y = Float.parseFloat(mqDataEntity.getData().get(mqDataEntity.getData().size() / 2).get(1));
                // A homework with any of its four area bounds empty is skipped, so
                // Float.parseFloat never sees an empty string here.
                if (!(TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXStartPoint()) ||
                        TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXEndPoint()) ||
                        TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageYStartPoint()) ||
                        TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageYEndPoint()))) {
                    // Bounds are strict, so a point lying exactly on an area edge counts as
                    // outside.
                    if (x > Float.parseFloat(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXStartPoint()) && x < Float.parseFloat(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXEndPoint())) {
                        if (y > Float.parseFloat(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageYStartPoint()) && y < Float.parseFloat(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageYEndPoint())) {
                            // Defaults are reset first, so a homework that leaves a field null or
                            // empty does not inherit values from an earlier match.
                            OverallData.imageYOffset = 0;
                            OverallData.paperOffset = 0;
                            OverallData.paperDirection = 1;
                            OverallData.ACTIVE_PAGE_X = 138;
                            OverallData.ACTIVE_PAGE_Y = 195;
                            OverallData.PAGE_X = 138;
                            OverallData.paperSizeType = 0;
                            if(subsidiaryWorkRepEntity.getResData().get(i).getImageYOffset()!=null){
                                OverallData.imageYOffset = Float.parseFloat(subsidiaryWorkRepEntity.getResData().get(i).getImageYOffset());
                            }
                            if(subsidiaryWorkRepEntity.getResData().get(i).getPaperOffset()!=null){
                                // The stored offset is negated, so a paper offset of "5" gives
                                // OverallData.paperOffset -5, and the page lookup below uses x -
                                // 5.
                                OverallData.paperOffset = -Float.parseFloat(subsidiaryWorkRepEntity.getResData().get(i).getPaperOffset());
                            }
                            if(subsidiaryWorkRepEntity.getResData().get(i).getPaperDirection()!=null){
                                // Only "2" changes the direction; any other value keeps the
                                // default of 1.
                                if (Integer.parseInt(subsidiaryWorkRepEntity.getResData().get(i).getPaperDirection()) == 2) {
                                    OverallData.paperDirection = 2;
                                }
                            }
                            if (!TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXPointCount())) {
                                OverallData.PAGE_X = Integer.parseInt(subsidiaryWorkRepEntity.getResData().get(i).getCarbonPageXPointCount());
                            }
                            if (!TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getCanvasXPointCount())) {
                                OverallData.ACTIVE_PAGE_X = Integer.parseInt(subsidiaryWorkRepEntity.getResData().get(i).getCanvasXPointCount());
                            }
                            if (!TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getCanvasYPointCount())) {
                                OverallData.ACTIVE_PAGE_Y = Integer.parseInt(subsidiaryWorkRepEntity.getResData().get(i).getCanvasYPointCount());
                            }
                            if (!TextUtils.isEmpty(subsidiaryWorkRepEntity.getResData().get(i).getPaperSizeType())) {
                                OverallData.paperSizeType = Integer.parseInt(subsidiaryWorkRepEntity.getResData().get(i).getPaperSizeType());
                            }
                            // The page lookup uses the offset just set for this homework, so the
                            // OverallData assignments above must come first.
                            int pageId = ReadDataUtil.getPageDesIndex(x + OverallData.paperOffset);
                            // 0 means no category was found; the outer loop stops at the first
                            // back-image list that yields a nonzero id.
                            int categoryId = 0;
                            for (int j = 0; j < backImageRepEntities.size(); j++) {
                                if(categoryId!=0){
                                    break;
                                }
                                if (backImageRepEntities.get(j) != null && backImageRepEntities.get(j).getResData() != null) {
                                    for (int k = 0; k < backImageRepEntities.get(j).getResData().size(); k++) {
                                        if (backImageRepEntities.get(j).getResData().get(k).getCarbonPageIndex() == pageId) {
                                            categoryId = backImageRepEntities.get(j).getResData().get(k).getCategoryId();
                                            break;
                                        }
                                    }
                                }
                            }
                            // With no category, nothing opens, but the method still returns below.
                            if(categoryId!=0){
                                for (int j = 0; j < subsidiaryWorkItemRepEntities.size(); j++) {
                                    if (subsidiaryWorkItemRepEntities.get(j) != null && subsidiaryWorkItemRepEntities.get(j).getResData() != null) {
                                        for (int k = 0; k < subsidiaryWorkItemRepEntities.get(j).getResData().size(); k++) {
                                            // The first item whose categoryHomeworkId equals the
                                            // category wins, and its whole list entity is passed
                                            // to the details screen.
                                            if (subsidiaryWorkItemRepEntities.get(j).getResData().get(k).getCategoryHomeworkId() == categoryId) {
                                                Intent intent = new Intent(currentActivity, SubsidiaryWorkDetailsActivity.class);
                                                intent.putExtra("categoryHomeworkId", categoryId);
                                                intent.putExtra("categoryHomeworkName", subsidiaryWorkItemRepEntities.get(j).getResData().get(k).getCategoryHomeworkName());
                                                intent.putExtra("homeworkId", subsidiaryWorkRepEntity.getResData().get(i).getHomeworkId());
                                                intent.putExtra("subjectId", subsidiaryWorkRepEntity.getResData().get(i).getSubjectId());
                                                intent.putExtra("subsidiaryWorkItemRepEntity", subsidiaryWorkItemRepEntities.get(j));
                                                intent.putExtra("pagerId", pageId);
                                                currentActivity.startActivity(intent);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // Returns after the first homework area that contains the point,
                            // whether or not a page was opened, so later homework areas are never
                            // tested for this stroke.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object data) {
    }

    @Override
    public void logicMethod(int type, Object... obs) {
        // A wrong type in obs[0], or an empty obs, is caught and logged, and the field keeps its
        // old value; the List casts check only for List, not the element type.
        try {
            if (type == 1) {
                subsidiaryWorkRepEntity = (SubsidiaryWorkRepEntity) obs[0];
            } else if (type == 2) {
                subsidiaryWorkItemRepEntities = (List<SubsidiaryWorkItemRepEntity>) obs[0];
            } else if (type == 3) {
                backImageRepEntities = (List<BackImageRepEntity>) obs[0];
            }
        } catch (Exception e) {
            LogUtils.i("报错", e.getMessage());
        }
    }

    @Override
    public void onCheckWork(float x, float y, MQDataEntity MQDataEntity) {
    }

    @Override
    public void startWritWork() {

    }

    @Override
    public void checkCommit() {

    }

    @Override
    public void commitWork() {

    }

    @Override
    public void onCheckWork2(float x, float y, MQDataEntity MQDataEntity) {

    }

    @Override
    public void onAnswer(MQDataEntity MQDataEntity) {

    }

    @Override
    public void onAnswerV2(MQDataEntity MQDataEntity) {

    }

    @Override
    public void onNewCreate() {

    }

    @Override
    public void onUpPage() {

    }

    @Override
    public void onDownPage() {

    }

    @Override
    public void errorStartSelect() {

    }

    @Override
    public void errorEndSelect() {

    }

    @Override
    public void onPageNumber(int pageNumber) {
    }

    @Override
    public void getNotePointData(MQDataEntity mqDataEntity) {
        // The only stroke callback here with a body; every other StrokesDataInterface method is a
        // no-op.
        inWork(mqDataEntity);
    }
}
