/*
 * Form row with an optional left icon or label, a text field, an optional right text, a countdown
 * timer view and a clear-input button. The two-argument constructor reads every setting from XML
 * attributes, and initLayoutView then applies them. The other constructors skip the attributes, so
 * the field starts disabled with a length cap of 0. getText returns the trimmed entry, or its
 * keyed SHA-256 when inputType is 2. With isDeleteInput set, this view listens to its own field
 * and shows the clear button only while the field holds text.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.EditTextLimitUtil;
import com.telvadex.studentwork.utils.StringUtil;

public class LogInLayoutView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private String leftText;
    private int leftIcon;
    private String rightText;
    private int rightIcon;
    private String textEt;
    private String etHint;
    /**
     * Any value other than 1, 2 or 3 keeps the input type from the layout; value 2 also switches
     * getText to hashing.
     */
    private int inputType;
    private EditText et;
    private TimerView timerView;
    private boolean showVerificationCode; //是否显示验证码

    private TextView tv_right;

    private boolean isTimer;
    private boolean isEtEntity;
    /**
     * Character cap applied to the field through an InputFilter.LengthFilter.
     */
    private int maxLeng;
    private boolean isDeleteInput;
    private ImageView imageView;


    public LogInLayoutView(Context context) {
        super(context);
        initLayoutView();
    }

    public LogInLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LogInLayoutView);

        // The numeric indexes follow the attribute order of R.styleable.LogInLayoutView, so they
        // must match its declaration.
        leftIcon = mTypedArray.getResourceId(5, 0);
        leftText = mTypedArray.getString(6);
        etHint = mTypedArray.getString(0);
        textEt = mTypedArray.getString(12);


        rightText = mTypedArray.getString(9);
        rightIcon = mTypedArray.getResourceId(8, 0);
        inputType = mTypedArray.getInt(1, 0);
        showVerificationCode = mTypedArray.getBoolean(11, false);
        isTimer = mTypedArray.getBoolean(4, false);
        // When built from XML, the field is enabled unless the attribute turns it off.
        isEtEntity = mTypedArray.getBoolean(3, true);
        maxLeng = mTypedArray.getInt(7, 20); //默认最大20字
        isDeleteInput = mTypedArray.getBoolean(2, false);
        mTypedArray.recycle();

        initLayoutView();
    }

    public LogInLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }


    public void initLayoutView() {
        View parent = View.inflate(getContext(), R.layout.map_liner_view, this);
        ImageView iv_icon = parent.findViewById(R.id.iv_icon);
        TextView tv_left = parent.findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        RelativeLayout layout1 = findViewById(R.id.layout1);
        // The whole left block hides only when it has neither text nor icon.
        if (TextUtils.isEmpty(leftText) && (leftIcon == 0)) {
            layout1.setVisibility(GONE);
        }

        timerView = parent.findViewById(R.id.timerView);
        timerView.setVisibility(isTimer ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(leftText)) {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(leftText);
        }
        et = parent.findViewById(R.id.et);

        EditTextLimitUtil.setEditTextInhibitInputSpeChat(et);

        et.setEnabled(isEtEntity);
        if (!TextUtils.isEmpty(etHint)) {
            et.setVisibility(View.VISIBLE);
            et.setHint(etHint);
        }
        if (leftIcon != 0) {
            iv_icon.setImageResource(leftIcon);
        }

        if (!TextUtils.isEmpty(textEt)) {
            et.setVisibility(View.VISIBLE);
            et.setText(textEt);
        }

        //1 为手机 2 为密码 3 为邮箱

        if (inputType == 1) {
            et.setInputType(InputType.TYPE_CLASS_PHONE);

        } else if (inputType == 2) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            //隐藏文字
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else if (inputType == 3) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        // setFilters replaces the field's filter array rather than adding to it; for example,
        // maxLeng 11 lets at most 11 characters in.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});


        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(rightText);
        }
        imageView = parent.findViewById(R.id.iv_delete_input);
        // Without the flag the button is hidden and no watcher is added, so the button stays
        // hidden as text changes.
        if (isDeleteInput) {
            imageView.setOnClickListener(this);
            //添加监听
            et.addTextChangedListener(this);
        } else {
            imageView.setVisibility(GONE);
        }

    }

    /**
     * 设置验证码点击事件
     */
    public void setOnClick(OnClickListener clickListener, LogInLayoutView liner) {
        // Clicks are routed to the embedded TimerView, which exists even when isTimer has hidden
        // it.
        timerView.setOnClick(clickListener, liner);
    }

    /**
     * 获取文本框内容，密码类型返回其SHA256值
     */
    public String getText() {
        // The password is trimmed before hashing with the shared key, so " abc " and "abc" give
        // the same result.
        if (inputType == 2) {
            return StringUtil.getSHA256(et.getText().toString().trim(), OverallData.psw_key);

        } else {
            return et.getText().toString().trim();
        }
    }

    public void setEtText(String text) {
        et.setText(text);
    }

    public void readonly() {
        et.setEnabled(false);
    }

    /**
     * 获取右侧文本控件
     */
    public TextView getRightView() {

        return tv_right;

    }


    //集成删除文本框输入内容方法
    @Override
    public void onClick(View v) {
        // Clearing fires afterTextChanged, which hides the button; a field that holds only spaces
        // is left unchanged.
        if (!TextUtils.isEmpty(et.getText().toString().trim())) {
            et.setText("");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (isDeleteInput) {
            if (s != null && s.length() > 0) {

                // isShown is false whenever any ancestor is hidden, so these checks compare
                // on-screen state, not just the button's own visibility.
                if (!imageView.isShown()) {
                    imageView.setVisibility(VISIBLE);
                }
            } else if (imageView.isShown() && (s == null || s.length() == 0)) {
                imageView.setVisibility(GONE);
            }
        }


    }
}
