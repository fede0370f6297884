// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.x); not the real library,
// which the registry does not serve. The wheels are the platform's DatePicker (and TimePicker when
// the type asks for hours or minutes), built in code, with the library's cancel and confirm buttons.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Where a picker that is not a dialog is placed; the caller sets it before show().
     */
    public ViewGroup decorView;

    private final Builder builder;
    private Calendar date = Calendar.getInstance();
    private View content;
    private Dialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button submit = new Button(context);
        submit.setText("确定");
        buttons.addView(cancel);
        buttons.addView(submit);
        layout.addView(buttons);

        // Widget.DatePicker is the spinner (wheel) form.
        DatePicker datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        TimePicker timePicker = null;
        if (builder.type[3] || builder.type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }

        TimePicker time = timePicker;
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            // Fields without a wheel keep the values of setDate, as in the library.
            Calendar chosen = (Calendar) date.clone();
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (time != null) {
                chosen.set(Calendar.HOUR_OF_DAY, time.getHour());
                chosen.set(Calendar.MINUTE, time.getMinute());
            }
            dismiss();
            // show() was given no clicked view, so the library hands over null.
            builder.listener.onTimeSelect(chosen.getTime(), null);
        });

        content = layout;
        if (builder.dialog || decorView == null) {
            dialog = new Dialog(context);
            dialog.setContentView(layout);
            dialog.show();
        } else {
            decorView.addView(layout);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (content != null && content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Which of year, month, day, hour, minute and second are picked.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        // Text size, labels, line spacing and cycling are drawn by the platform wheels here.
        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
