/*
 * Shows a non-cancelable dialog with one text field for entering a name, and hands the trimmed
 * text to a DialogConfirmInterface when the user confirms with non-blank input. The constructor
 * builds the dialog and shows it at once. show() can display the same instance again later. Both
 * skip showing once the activity is finishing or destroyed. A type of 2 swaps the title, hides the
 * hint and relabels the confirm button; any other value keeps the layout's own texts.
 */
package com.telvadex.studentwork.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class NewErrorTopicDialog implements View.OnClickListener {
    private BaseActivity context;
    private Dialog dialog;
    private EditText et_name;
    private DialogConfirmInterface dialogConfirmInterface;

    public NewErrorTopicDialog(BaseActivity context, DialogConfirmInterface dialogConfirmInterface, int type) {
        this.context = context;
        this.dialogConfirmInterface = dialogConfirmInterface;
        dialog = new Dialog(context, R.style.selectorDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.new_error_topic_dialog, null);

        et_name = view.findViewById(R.id.et_name);

        view.findViewById(R.id.iv_delete).setOnClickListener(this);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        if (type == 2) {
            ((TextView) view.findViewById(R.id.tv_title)).setText("重命名");
            ((TextView) view.findViewById(R.id.tv_hint)).setVisibility(View.INVISIBLE);
            tv_confirm.setText("确定");
        }
        dialog.setContentView(view);
        // A dialog attached to the window of a finishing or destroyed activity cannot be shown, so
        // in that case the dialog is built but stays hidden.
        if (!context.isFinishing() && !context.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            et_name.setText("");
        } else if (v.getId() == R.id.tv_confirm) {
            if (dialogConfirmInterface != null) {
                // Input made only of spaces is empty after trim(), so "  " shows a toast and
                // leaves the dialog open. With a null callback, the confirm button does nothing at
                // all.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    Toast.makeText(dialog.getContext(), "请输入名称", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog closes first, so it is already gone when the callback receives
                    // the trimmed name.
                    dialog.dismiss();
                    dialogConfirmInterface.confirm(et_name.getText().toString().trim());
                }
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (!context.isFinishing() && !context.isDestroyed()) {
            dialog.show();
        }
    }
}
