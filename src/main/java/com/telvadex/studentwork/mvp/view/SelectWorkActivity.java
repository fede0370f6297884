/*
 * Lists homework the student can choose as the target for classification, filtered by subject and
 * date, with at most one row marked at a time. Each filter change, whether a picked date, a
 * subject from the popup or a tap on the empty-state layout, rebuilds the shared
 * SelectWorkReqEntity through getSelectWorkReqEntity and asks the presenter for a fresh list.
 * getAdapterData rebuilds the adapter and clears the selection on every response. getItem marks
 * one row and remembers its index. The complete button hands that row to the presenter's
 * logicMethod with request type 2 once the hint dialog is confirmed.
 */
package com.telvadex.studentwork.mvp.view;

import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.SelectWorkAdapter;
import com.telvadex.studentwork.databinding.ActivitySelectWorkBinding;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;
import com.telvadex.studentwork.entity.SelectWorkReqEntity;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.SelectWorkPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.HintDialogView;
import com.telvadex.studentwork.view.SelectWorkPopupWindow;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择作业进行分类
 */
public class SelectWorkActivity extends BaseActivity<SelectWorkRepEntity, SelectWorkRepEntity.ResDataBean, ActivitySelectWorkBinding>
        implements TimePickerView.OnTimeSelectListener, DialogConfirmInterface, OnRecyclerItemClickListener {
    private SelectWorkPopupWindow selectWorkPopupWindow;
    private SelectWorkAdapter selectWorkAdapter;
    private HintDialogView hintDialogView;
    private TimePickerView pvTime;
    /**
     * -1 means no row is chosen; the complete button refuses to proceed while it holds -1.
     */
    private int selectPosition = -1;

    /**
     * The first request goes out with subjectId -1 and a null date, since neither filter has been
     * picked yet.
     */
    private int subjectId = -1;
    private String date;
    /**
     * One request object is reused, and getSelectWorkReqEntity overwrites all three of its fields
     * before each send.
     */
    SelectWorkReqEntity selectWorkReqEntity = new SelectWorkReqEntity();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_work;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText("选择目标作业");
        //初始视图设置
        setOnViewClick(binding.tvComplete, binding.tvTime, binding.ivTime, binding.tvSubject, binding.ivSubject);
        basePresenter = new SelectWorkPresenter(this);
        // Loads the list straight away with no subject or date filter.
        basePresenter.requestData(getSelectWorkReqEntity());
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete: //完成
                if (selectPosition != -1) {
                    // The dialog's callback reads selectPosition when it fires and ignores its
                    // string argument.
                    hintDialogView = new HintDialogView(this, new DialogConfirmInterface() {
                        @Override
                        public void confirm(String str) {
                            // Request type 2 sends the chosen ResDataBean to the presenter.
                            basePresenter.logicMethod(2, adapterData.get(selectPosition));
                        }
                    }, "确定要分类到该作业吗?分类后不可修改!", false);
                } else {
                    Toast.makeText(app, "请选择作业才能分类", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_time: //点击时间选择框
            case R.id.tv_time:
                timePickerView();
                break;
            case R.id.iv_subject: //点击学科选择框
            case R.id.tv_subject:
                // The subject popup is built once and reused; passing this as the second argument
                // lets confirm receive the chosen subject.
                if (selectWorkPopupWindow == null) {
                    selectWorkPopupWindow = new SelectWorkPopupWindow();
                }
                selectWorkPopupWindow.show(this, this, binding.tvSubject);
                break;
            case R.id.no_data_layout: //暂无数据布局点击
                basePresenter.requestData(getSelectWorkReqEntity());
                break;
            default:
                break;
        }
    }

    /**
     * 获取学科后走此方法
     */
    @Override
    public void confirm(String s) {
        binding.tvSubject.setText(s);
        // The subject name shown is converted to the numeric id sent in the request.
        subjectId = StringUtil.getSubjectId(s);
        basePresenter.requestData(getSelectWorkReqEntity());
    }


    @Override
    public void getAdapterData(List<SelectWorkRepEntity.ResDataBean> data) {
        super.getAdapterData(data);
        // Reset because a new list replaces the old rows, so an old index could point at a
        // different homework.
        selectPosition = -1;
        // Unlike the other list screens, a new adapter is built and set on every response.
        selectWorkAdapter = new SelectWorkAdapter(this, adapterData, this, 1);
        setLinearAdapter(binding.recyclerView, 1, selectWorkAdapter, this);
    }

    @Override
    public void getItem(View v, List list, int position) {
        // Only the tapped row stays selected: after tapping row 0 and then row 2, only row 2 is
        // flagged and selectPosition is 2.
        for (int i = 0; i < adapterData.size(); i++) {
            if (i == position) {
                adapterData.get(i).setSelect(true);
                selectPosition = position;
            } else {
                adapterData.get(i).setSelect(false);
            }
        }
        // A full notify is used because the flags of every row may have changed.
        selectWorkAdapter.notifyDataSetChanged();
    }


    // 时间选择器
    private void timePickerView() {
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(this, this)
                    .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，只显示年月日
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)//设置两横线之间的间隔倍数
                    .isDialog(true)//设置是否显示为对话框样式
                    .isCyclic(true)
                    .build();
        }
        // The picker opens on today's date each time.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        binding.tvTime.setText(StringUtil.getLongTimeToYMD(date.getTime()));
        // The same formatted string shown in tvTime is kept in date, which is the field the
        // request actually reads.
        this.date = StringUtil.getLongTimeToYMD(date.getTime());
        basePresenter.requestData(getSelectWorkReqEntity());
    }

    /**
     * 获取选择目标作业请求实体
     */
    private SelectWorkReqEntity getSelectWorkReqEntity() {
        // The user id is read from OverallData on each call, so every request uses the current
        // user.
        selectWorkReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        selectWorkReqEntity.setSubjectId(subjectId);
        selectWorkReqEntity.setHomeworkDate(date);
        return selectWorkReqEntity;
    }

}
