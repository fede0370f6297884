/*
 * A settings row that inflates its own layout into itself and can show a left icon and text, a
 * right icon, a right text and an arrow-side text. The two-argument constructor reads these values
 * from XML attributes. initLayoutView then makes visible only the views whose value is present,
 * and setRightText changes the right text afterwards.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.studentwork.R;

public class SettingLayoutView extends RelativeLayout {
    private int setting_left_image, setting_right_image;
    private String setting_left_text, setting_right_text, setting_arrows_text;
    private TextView tv_right;

    public SettingLayoutView(Context context) {
        super(context);
        initLayoutView();
    }

    public SettingLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices are positions within R.styleable.SettingLayoutView, so each must match that
        // array's order; a missing resource reads as 0 and a missing string as null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingLayoutView);
        setting_left_image = ta.getResourceId(1, 0);
        setting_left_text = ta.getString(2);
        setting_right_image = ta.getResourceId(3, 0);
        setting_right_text = ta.getString(4);
        setting_arrows_text = ta.getString(0);
        // The attributes are read before initLayoutView because it needs them to decide which
        // views to show.
        ta.recycle();
        initLayoutView();
    }

    /**
     * This constructor and the one-argument one read no attributes, so every optional view keeps
     * the layout's own visibility.
     */
    public SettingLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }

    //初始化布局
    public void initLayoutView() {
        View layout = View.inflate(getContext(), R.layout.setting_layout_view, this);
        ImageView iv_icon = layout.findViewById(R.id.iv_icon);
        TextView tv_left = layout.findViewById(R.id.tv_left);
        ImageView iv_arrows = layout.findViewById(R.id.iv_arrows);
        tv_right = layout.findViewById(R.id.tv_right);
        TextView tv_arrows = layout.findViewById(R.id.tv_arrows);


        // Views are only ever made visible here, never hidden, so a hidden state has to come from
        // the layout itself.
        if (setting_left_image != 0) {
            iv_icon.setVisibility(VISIBLE);
            iv_icon.setImageResource(setting_left_image);
        }
        if (!TextUtils.isEmpty(setting_left_text)) {
            tv_left.setVisibility(VISIBLE);
            tv_left.setText(setting_left_text);
        }

        if (setting_right_image != 0) {
            iv_arrows.setVisibility(VISIBLE);
            iv_arrows.setImageResource(setting_right_image);
        }

        if (!TextUtils.isEmpty(setting_right_text)) {
            tv_right.setVisibility(VISIBLE);
            tv_right.setText(setting_right_text);
        }

        if (!TextUtils.isEmpty(setting_arrows_text)) {
            tv_arrows.setVisibility(VISIBLE);
            tv_arrows.setText(setting_arrows_text);
        }
    }

    //设置右侧文字
    public void setRightText(String text) {
        // Empty or null text clears the field but does not hide it; the field stays visible if it
        // already was.
        if (!TextUtils.isEmpty(text)) {
            tv_right.setVisibility(VISIBLE);
        }
        tv_right.setText(text);//空文字清空显示
    }
}
