/*
 * Shows a three-option popup near an anchor view and dims the host activity's window, then
 * restores the window when the popup closes. show must run before dismiss or onClick, because it
 * creates the popup and stores the activity and window attributes they use. Clicks on the options
 * go to the listener passed to show.
 */
package com.telvadex.studentwork.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class CheckTypePopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private BaseActivity activity;
    private WindowManager.LayoutParams  lp;
    public void show(BaseActivity activity, View.OnClickListener onClickListener, View view) {
        this.activity = activity;
        View popup = LayoutInflater.from(activity).inflate(R.layout.check_type_popup_window, null);
        popup.findViewById(R.id.tv_1).setOnClickListener(onClickListener);
        popup.findViewById(R.id.tv_2).setOnClickListener(onClickListener);
        popup.findViewById(R.id.tv_3).setOnClickListener(onClickListener);
        popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);//获取焦点
        // A focusable popup with a background drawable, even a fully transparent one, closes on an
        // outside touch or the back key; onDismiss then restores the window alpha.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The x position follows the anchor's left edge on screen, while y is fixed at 200 pixels
        // from the top, with no gravity applied.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], 200);
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        lp.alpha = 1;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1;
        activity.getWindow().setAttributes(lp);
    }
}
