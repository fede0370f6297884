package com.telvadex.studentwork.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;

/**
 * A prompt with a message and a confirm button, plus a cancel button when showCancel is true. It
 * shows itself when built; the back key also closes it.
 */
public class HintDialogView implements View.OnClickListener {
    private BaseActivity activity;
    private Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;
    private String message;

    public HintDialogView(BaseActivity activity, DialogConfirmInterface dialogConfirmInterface, String message, boolean showCancel) {
        this.activity = activity;
        this.dialogConfirmInterface = dialogConfirmInterface;
        this.message = message;
        dialog = new Dialog(activity, R.style.selectorDialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.hint_dialog_view, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        if (!showCancel) {
            view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(view);
        show();
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (v.getId() == R.id.tv_confirm && dialogConfirmInterface != null) {
            // The message tells a listener with several prompts which one was confirmed
            // (ErrorTopicDownLoadActivity.confirm).
            dialogConfirmInterface.confirm(message);
        }
    }

    public void show() {
        // Showing on a finishing or destroyed activity would throw BadTokenException.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
