package com.telvadex.studentwork.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.mvp.view.BaseActivity;

/**
 * The feedback box of the Me tab. 提交 sends the typed text through the app's one upload of free
 * text, log/save (nothing when empty); both buttons close the dialog.
 */
public class FeedbackDialog implements View.OnClickListener {
    private Dialog dialog;
    private BaseActivity activity;
    private EditText et_content;

    public FeedbackDialog(BaseActivity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.selectorDialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.feedback_dialog, null);
        et_content = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(view);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            new ErrorLogPresenter(activity, et_content.getText().toString().trim());
        }
        dialog.dismiss();
    }
}
