/*
 * Builds an app-update prompt with a version line, a change list and cancel/confirm buttons, and
 * passes a confirm press to the supplied callback. The constructor does all the work, so the
 * dialog is on screen as soon as it returns, as long as the activity is still alive. onClick
 * closes it, and isShow reports whether it is showing.
 */
package com.telvadex.studentwork.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class APPUpdateDialog implements View.OnClickListener {

    private Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;

    public APPUpdateDialog(BaseActivity activity, String appVersion, String content, DialogConfirmInterface dialogConfirmInterface, boolean isMust) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        dialog = new Dialog(activity, R.style.selectorDialog);
        // The back key and outside taps cannot close the dialog, so the buttons are the only way
        // out; with isMust set, only confirm remains.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.app_update_dialog, null);
        TextView tv_appVersion = view.findViewById(R.id.tv_appVersion);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_appVersion.setText(TextUtils.isEmpty(appVersion) ? "" : appVersion);
        if (!TextUtils.isEmpty(content)) {
            // Semicolon-separated notes become one line each: "Fix bugs;;Faster load;" splits to
            // "Fix bugs", "" and "Faster load", the empty piece is skipped, and the text becomes
            // "Fix bugs;\nFaster load;\n". Content with a single piece is shown unchanged.
            if (content.split(";").length > 1) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < content.split(";").length; i++) {
                    if (!TextUtils.isEmpty(content.split(";")[i])) {
                        stringBuffer.append(content.split(";")[i] + ";\n");
                    }
                }
                tv_content.setText(stringBuffer.toString());
            } else {
                tv_content.setText(content);
            }
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The cancel button is hidden when the update is a must.
        if (isMust) {
            view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(view);
        // A dialog cannot be shown for a finishing or destroyed activity's window, so in that case
        // it is built but never shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            dialog.dismiss();
            if (dialogConfirmInterface != null) {
                // The callback runs only after the dialog is dismissed, and always receives an
                // empty string.
                dialogConfirmInterface.confirm("");
            }
        }
    }

    public boolean isShow() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }
}
