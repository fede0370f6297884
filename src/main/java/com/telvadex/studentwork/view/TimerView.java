/*
 * A verification-code button that counts down after a tap. onClick starts a one-second countdown
 * only when the linked phone input has text and the label shows the idle 获取验证码 text. run, posted
 * on the view's own Handler, updates the label each second until it resets. The listener set by
 * setOnClick is called on every tap, whether or not the countdown started.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.overall.OverallData;

/**
 * 计时器
 */

public class TimerView extends RelativeLayout implements View.OnClickListener, Runnable {
    private TextView tv_1;
    private View.OnClickListener onClickListener;
    private LogInLayoutView mob;

    private Handler handler = new Handler();
    /**
     * Seconds left; run sets it back to 60 when the countdown ends.
     */
    private long time=60;

    public TimerView(Context context) {
        super(context);
        initLayoutView();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutView();
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }

    //初始化布局
    public void initLayoutView() {
        View layout = View.inflate(getContext(), R.layout.timer_view, this);
        tv_1 = layout.findViewById(R.id.tv_1);
        tv_1.setOnClickListener(this);
    }

    //设值监听器
    public void setOnClick(View.OnClickListener onClickListener, LogInLayoutView mob) {
        this.mob = mob;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(mob.getText())) {
            // Checking for the idle label stops a second tap during the countdown from posting
            // another run chain.
            if(tv_1.getText().toString().equals("获取验证码")) {
                tv_1.setText(time+"s");
                handler.postDelayed(this, 1000);
            }
        } else {
            Toast.makeText(OverallData.app, "请输入手机号", Toast.LENGTH_SHORT).show();
        }
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    @Override
    public void run() {
        // The label shows the value before the decrement: the first tick shows 60s again and sets
        // time to 59. The tick that shows 1s drops time to 0, which resets it to 60 and restores
        // the label instead of posting again.
        tv_1.setText((time--)+"s");
        if(time==0){
            time=60;
            tv_1.setText("获取验证码");
        }else{
            handler.postDelayed(this, 1000);
        }
    }
}
