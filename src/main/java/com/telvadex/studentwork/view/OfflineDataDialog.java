/*
 * Shows a non-cancelable message dialog with either a single confirm button or a cancel/confirm
 * pair, chosen by isDouble. Clicks are forwarded to optional confirm and cancel callbacks. The
 * constructor builds the dialog and shows it at once, unless the activity is finishing or
 * destroyed; isShow, dismiss and show then act on that same dialog. Both confirm buttons pass the
 * content string given to the constructor. setStyle switches three alternate layout sections
 * through a task posted to the shared handler, so the change happens later, when that task runs.
 */
package com.telvadex.studentwork.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.DialogCancelInterface;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

public class OfflineDataDialog implements View.OnClickListener {
    private final Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;
    private DialogCancelInterface dialogCancelInterface;
    private BaseActivity context;
    /**
     * Shown in tv_content and also passed unchanged to the confirm callback.
     */
    private String content;
    private final LinearLayout style_1;
    private final LinearLayout style_2;
    private final LinearLayout style_3;

    public OfflineDataDialog(BaseActivity context, DialogConfirmInterface dialogConfirmInterface, DialogCancelInterface dialogCancelInterface, String content, boolean isDouble) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        this.dialogCancelInterface = dialogCancelInterface;
        this.context = context;
        dialog = new Dialog(context, R.style.selectorDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.content = content;
        View view = LayoutInflater.from(context).inflate(R.layout.offline_data_dialog, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        style_1 = view.findViewById(R.id.style_1);
        style_2 = view.findViewById(R.id.style_2);
        style_3 = view.findViewById(R.id.style_3);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        TextView tv_alone = view.findViewById(R.id.tv_alone);
        tv_alone.setOnClickListener(this);
        LinearLayout layout_double = (LinearLayout) view.findViewById(R.id.layout_double);
        // true shows only the two-button row, false only the single button, so exactly one of them
        // is visible.
        if (isDouble) {
            tv_alone.setVisibility(View.GONE);
            layout_double.setVisibility(View.VISIBLE);
        } else {
            tv_alone.setVisibility(View.VISIBLE);
            layout_double.setVisibility(View.GONE);
        }
        tv_content.setText(content);
        dialog.setContentView(view);
        if(!context.isFinishing() && !context.isDestroyed()){
            dialog.show();
        }
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shows the dialog without the activity-state check that the constructor applies.
     */
    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            if (dialogCancelInterface != null) {
                dialogCancelInterface.cancel();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (dialogConfirmInterface != null) {
                dialogConfirmInterface.confirm(content);
            }
        } else if (v.getId() == R.id.tv_alone) {
            dialog.dismiss();
            if (dialogConfirmInterface != null) {
                dialogConfirmInterface.confirm(content);
            }
        }
    }

    /**
     * Style 1 shows section 1 and hides 2 and 3. Style 2 shows 2 and hides 1, leaving 3 as it was.
     * Style 3 shows 3 and hides 2, leaving 1 as it was. Any other value changes nothing.
     */
    public void setStyle(int style) {
        // The visibility change is deferred until the shared handler runs this task; style is
        // captured as an effectively final parameter.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if (style == 1) {
                    style_1.setVisibility(View.VISIBLE);
                    style_2.setVisibility(View.GONE);
                    style_3.setVisibility(View.GONE);

                } else if (style == 2) {
                    style_1.setVisibility(View.GONE);
                    style_2.setVisibility(View.VISIBLE);

                } else if (style == 3) {
                    style_2.setVisibility(View.GONE);
                    style_3.setVisibility(View.VISIBLE);

                }
            }
        });
    }
}
