package com.telvadex.studentwork.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.BaseActivity;

/**
 * The feedback box of the Me tab. The server has no feedback endpoint, so the text goes nowhere
 * and both buttons just close the dialog.
 */
public class FeedbackDialog implements View.OnClickListener {
    private Dialog dialog;

    public FeedbackDialog(BaseActivity activity) {
        dialog = new Dialog(activity, R.style.selectorDialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.feedback_dialog, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(view);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
