/*
 * Shows a drop-down panel for choosing a date range and hands the result to a SelectTimeInterface.
 * show builds the panel, puts back any start and end text chosen before, dims the activity window
 * and opens the panel under the anchor view; onDismiss restores full brightness. Tapping a preset
 * (all, today, this week, this month) fills startTime and endTime and reports them at once.
 * Tapping the start or end field opens an inline TimePickerView, whose result arrives in
 * onTimeSelect. startTime and endTime live on the instance, so a reused instance shows the last
 * range the next time show is called.
 */
package com.telvadex.studentwork.view;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.SelectTimeInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间
 */

public class SelectTimePopupWindow implements TimePickerView.OnTimeSelectListener, PopupWindow.OnDismissListener, View.OnClickListener {
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams lp;
    /**
     * Last chosen range, kept across show calls; the 全部 preset empties both, so the next show
     * keeps the layout's own text in the fields.
     */
    private String startTime, endTime;
    private TextView tv_start, tv_end;
    private BaseActivity activity;
    private TimePickerView pvTime;
    private RelativeLayout time_layout;
    /**
     * Which field the open picker fills: 1 for start, 2 for end; onClick sets it before the picker
     * is built.
     */
    private int timeType;

    public SelectTimePopupWindow(BaseActivity activity) {
        this.activity = activity;
    }

    private SelectTimeInterface selectTimeInterface;

    public void show(SelectTimeInterface selectTimeInterface, View view) {
        this.selectTimeInterface = selectTimeInterface;
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(activity);
        View promotionView = inflater.inflate(R.layout.select_time_popup_window, null);

        promotionView.findViewById(R.id.tv_1).setOnClickListener(this);
        promotionView.findViewById(R.id.tv_2).setOnClickListener(this);
        promotionView.findViewById(R.id.tv_3).setOnClickListener(this);
        promotionView.findViewById(R.id.tv_4).setOnClickListener(this);
        tv_start = promotionView.findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
        // Restores the previous start only when one exists, so a first show keeps the layout text.
        if (!TextUtils.isEmpty(startTime)) {
            tv_start.setText(startTime);
        }

        time_layout = promotionView.findViewById(R.id.time_layout);
        tv_end = promotionView.findViewById(R.id.tv_end);
        tv_end.setOnClickListener(this);

        if (!TextUtils.isEmpty(endTime)) {
            tv_end.setText(endTime);
        }

        //实例化一个PopupWindow,第一个参数是用于显示的view,第二和三个参数指定大小
        popupWindow = new PopupWindow(promotionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This int has zero alpha, so the background is fully transparent; a non-null background
        // is also what lets the outside-touch setting dismiss the window.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(cd);
        //点击外侧可收回
        popupWindow.setOutsideTouchable(true);
        //捕获焦点
        popupWindow.setFocusable(true);
        //加上动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        //设置背景半透明
        lp = activity.getWindow().getAttributes();
        // lp is the activity window's attribute object, kept so onDismiss can set alpha back to 1.
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Returns false before the first show, when no window exists yet.
     */
    public boolean isShow() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The start and end fields only open the picker. Each preset sets both bounds, dismisses and
     * calls getTime with its label, but only when a callback was set; with no callback the range
     * changes without closing.
     */
    @Override
    public void onClick(View v) {
        if (R.id.tv_start == v.getId()) {
            timeType = 1;
            timePickerView();
        } else if (R.id.tv_end == v.getId()) {
            timeType = 2;
            timePickerView();
        } else if (v.getId() == R.id.tv_1) {//全部
            startTime = "";
            endTime = "";
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("全部", startTime, endTime);
            }
        } else if (v.getId() == R.id.tv_2) {//今天
            // Today: both bounds are formatted from the current millis, so start and end are the
            // same day.
            startTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("今天", startTime, endTime);
            }
        } else if (v.getId() == R.id.tv_3) {//本周
            // The week and month presets run from the period's first day up to today.
            startTime = StringUtil.getWeekFirstDay();
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("本周", startTime, endTime);
            }
        } else if (v.getId() == R.id.tv_4) {//本月
            startTime = StringUtil.getMonthFirstDay();
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
            if (selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("本月", startTime, endTime);
            }
        }
    }

    //选择时间
    private void timePickerView() {
        // Closing a picker left open by an earlier tap keeps only one picker in time_layout.
        if (pvTime != null) {
            pvTime.dismiss();
        }
        //时间选择器
        pvTime = new TimePickerView.Builder(activity, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentSize(20)
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.2F)
                .isDialog(false)//是否是对话框类型
                .isCyclic(false)
                .build();
        // Draws the picker inside the popup's time_layout instead of the activity's decor view, so
        // it appears within the panel.
        pvTime.decorView = time_layout;
        Calendar calendar = Calendar.getInstance();
        // Each open starts at the current date, not at the value chosen before.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A start date only updates its field. An end date completes a custom range, which is
        // reported only if a start was already picked; picking the end first leaves the popup open
        // until the end is chosen again.
        if (timeType == 1) {
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
            tv_start.setText(startTime);
        } else if (timeType == 2) {
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
            tv_end.setText(endTime);
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && selectTimeInterface != null) {
                popupWindow.dismiss();
                selectTimeInterface.getTime("自定义", startTime, endTime);
            }
        }
    }
}
