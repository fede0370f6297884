/*
 * Shows a full-width drop-down of ten options below an anchor view, and dims the activity window
 * while it is open. Every option goes to one click listener supplied by the caller. That listener
 * has to tell the options apart by view id and call dismiss() itself if the popup should close.
 * Each call to show() inflates a fresh content view and creates a new PopupWindow, replacing the
 * reference to the earlier one. onDismiss restores full opacity.
 */
package com.telvadex.studentwork.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class SelectSubjectPopupWindow implements PopupWindow.OnDismissListener {
    private WindowManager.LayoutParams lp;
    private BaseActivity activity;
    private PopupWindow popupWindow;

    public SelectSubjectPopupWindow(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * When is is false, the first option is hidden but still gets the listener, so only the other
     * nine can be tapped.
     */
    public void show(View.OnClickListener onClickListener, View view, boolean is) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.select_subject_popup_window, null);
        if (!is) {
            contentView.findViewById(R.id.tv_1).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.tv_1).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_2).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_3).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_4).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_5).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_6).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_7).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_8).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_9).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_10).setOnClickListener(onClickListener);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景透明
        popupWindow.setFocusable(true);
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(drawable);
        // 动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // The attribute object is kept so that onDismiss can set alpha back to 1 on the same
        // window.
        lp = activity.getWindow().getAttributes();
        // 背景变暗
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        // Places the popup directly below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(view);
    }

    /**
     * Returns false before the first show(), when no PopupWindow exists yet.
     */
    public boolean isShow() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        } else {
            return false;
        }
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Must follow show(); until then popupWindow is null.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }
}
