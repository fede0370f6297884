/*
 * Shows a full-width popup at the bottom of a BaseActivity and dims the activity's window while
 * the popup is open. show() builds the popup and routes the first two items to the caller's
 * listener, plus a fourth item when type is 2. The third item goes to this object, which closes
 * the popup. Dismissing the popup by any path reaches onDismiss, which restores the window alpha.
 * show() must run first, because it sets the popup, activity and layout-params fields that the
 * other methods use.
 */
package com.telvadex.studentwork.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class HeadPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private WindowManager.LayoutParams lp;
    private BaseActivity activity;

    public void show(BaseActivity activity, View.OnClickListener clickListener, int type) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.head_popup_window, null);
        contentView.findViewById(R.id.tv_1).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_2).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_3).setOnClickListener(this);
        TextView tv_4 = contentView.findViewById(R.id.tv_4);

        // The fourth item keeps its visibility from the layout unless type is 2; only then is it
        // shown and wired to the caller's listener.
        if (type == 2) {
            tv_4.setVisibility(View.VISIBLE);
            tv_4.setOnClickListener(clickListener);
        }
        popupWindow = new PopupWindow(contentView
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //使其聚集
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        //设置背景色
        popupWindow.setBackgroundDrawable(cd);
        //设置窗口动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // lp is kept in a field so that onClick and onDismiss can write alpha back to 1 on the
        // same attributes object; 0.4 dims the activity behind the popup.
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        //设置消失监听
        popupWindow.setOnDismissListener(this);

        //设置布局的位置
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismissing also fires onDismiss, so the alpha reset happens twice; either way the window
        // ends at full opacity.
        popupWindow.dismiss();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }


    @Override
    public void onDismiss() {
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
