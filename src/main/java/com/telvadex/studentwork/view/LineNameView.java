/*
 * Single-row view with a name on the left and a value on the right, inflated into itself. Only the
 * two-argument constructor reads both texts from XML attributes. It reads them before
 * initLayoutView runs, so the inflated labels receive them. The other constructors keep the
 * layout's own texts. setRightText changes the value afterwards.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;

/**
 * 左侧名称、右侧内容的单行控件
 */
public class LineNameView extends RelativeLayout {

    private String leftText;
    private String rightText;
    private TextView tv_value;

    public LineNameView(Context context) {
        super(context);
        initLayoutView();
    }

    public LineNameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LineNameView);
        // Indexes 0 and 1 follow the attribute order of R.styleable.LineNameView; the array is
        // recycled once both are read.
        leftText = mTypedArray.getString(0);
        rightText = mTypedArray.getString(1);
        mTypedArray.recycle();
        initLayoutView();
    }

    public LineNameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }

    public void initLayoutView() {
        View parent = View.inflate(getContext(), R.layout.line_name_view, this);
        TextView tv_name = parent.findViewById(R.id.tv_name);
        tv_value = parent.findViewById(R.id.tv_value);
        // A missing or empty attribute leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(leftText)) {
            tv_name.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tv_value.setText(rightText);
        }
    }

    /**
     * 设置右侧内容方法
     */
    public void setRightText(String text){
        tv_value.setText(text);
    }

}
