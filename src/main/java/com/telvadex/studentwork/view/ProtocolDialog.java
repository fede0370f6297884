/*
 * Shows a non-cancelable agreement dialog with buttons to decline, to accept, and to open two
 * agreement pages. Declining dismisses the dialog and finishes the host activity. Accepting
 * dismisses it and calls the confirm callback with an empty string. The two text links start
 * ServiceActivity or PolicyActivity and leave the dialog open. show() must run before any click,
 * since it creates the dialog and stores the activity.
 */
package com.telvadex.studentwork.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.PolicyActivity;
import com.telvadex.studentwork.mvp.view.ServiceActivity;

public class ProtocolDialog implements View.OnClickListener {
    private Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;
    private BaseActivity activity;

    public void show(BaseActivity context, DialogConfirmInterface dialogConfirmInterface) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        this.activity = context;
        dialog = new Dialog(context, R.style.selectorDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.protocol_item, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_complete).setOnClickListener(this);
        view.findViewById(R.id.tv_protocol1).setOnClickListener(this);
        view.findViewById(R.id.tv_protocol2).setOnClickListener(this);
        dialog.setContentView(view);
        if(!context.isFinishing() && !context.isDestroyed()){
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            // Declining only finishes the activity; no callback is told about it.
            activity.finish();
        } else if (v.getId() == R.id.tv_complete) {
            dialog.dismiss();
            if (dialogConfirmInterface != null) {
                // This dialog collects no text, so the callback receives an empty string.
                dialogConfirmInterface.confirm("");
            }
        } else if (v.getId() == R.id.tv_protocol1) {
            // The dialog stays open underneath, so the user comes back to it after reading the
            // page.
            Intent intent = new Intent(activity, ServiceActivity.class);
            activity.startActivity(intent);
        } else if (v.getId() == R.id.tv_protocol2) {
            Intent intent = new Intent(activity, PolicyActivity.class);
            activity.startActivity(intent);
        }
    }
}
