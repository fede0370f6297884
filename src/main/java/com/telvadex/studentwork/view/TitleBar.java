/*
 * A title bar that inflates its own layout and offers a back area, a centre title or custom
 * content, and right-side image, text or view slots. The two-argument constructor reads the title,
 * images and a transparent-background flag from XML, and initLayoutView then applies them. The
 * left area calls the hosting BaseActivity's onBackPressed. setBackgroundType switches the bar,
 * the status bar colour and the status bar icon tone to a dark gray style.
 */
package com.telvadex.studentwork.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class TitleBar extends LinearLayout implements View.OnClickListener {
    private LinearLayout root_layout;
    private TextView backtrack_tv, tv_context, right_tv;
    private boolean transparencyBack;
    private ImageView left_iv, right_iv;
    private LinearLayout left_layout, layout_content, right_layout;
    private BaseActivity baseActivity;
    private View view;
    private RelativeLayout layout_right, layout_background;
    private int rightImageResource;
    private String contentTitle = "";
    Drawable rightImageDrawble, leftImageDrawble;

    public TitleBar(Context context) {
        super(context);
        // The context is cast to BaseActivity, so the bar must be created inside such an activity
        // or the cast throws.
        baseActivity = (BaseActivity) context;
        initLayoutView();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseActivity = (BaseActivity) context;
        // The indices are positions within R.styleable.TitleBar and must follow that array's
        // order; absent drawables and an absent title read as null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        leftImageDrawble = ta.getDrawable(1);
        contentTitle = ta.getString(0);
        rightImageDrawble = ta.getDrawable(2);
        transparencyBack = ta.getBoolean(3, false);
        ta.recycle();
        initLayoutView();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseActivity = (BaseActivity) context;
        initLayoutView();
    }

    //初始化布局
    public void initLayoutView() {
        view = View.inflate(getContext(), R.layout.title_bar, this);
        root_layout = view.findViewById(R.id.root_layout);
        tv_context = view.findViewById(R.id.tv_context);
        layout_content = view.findViewById(R.id.layout_content);
        backtrack_tv = view.findViewById(R.id.backtrack_tv);
        left_iv = view.findViewById(R.id.left_iv);
        right_iv = view.findViewById(R.id.right_iv);
        layout_right = view.findViewById(R.id.layout_right);
        left_layout = view.findViewById(R.id.left_layout);
        layout_background = view.findViewById(R.id.layout_background);
        right_tv = view.findViewById(R.id.right_tv);
        right_layout = view.findViewById(R.id.right_layout);
        left_layout.setOnClickListener(this);
        // contentTitle starts as an empty string and the attribute read may set it to null; either
        // way the layout's default text stays.
        if (!TextUtils.isEmpty(contentTitle)) {
            tv_context.setText(contentTitle);
        }
        if (rightImageDrawble != null) {
            right_iv.setVisibility(VISIBLE);
            right_iv.setImageDrawable(rightImageDrawble);
        }
        // Removing the root background lets whatever is behind the bar show through.
        if (transparencyBack) {
            root_layout.setBackgroundResource(0);
        }
    }

    /**
     * Looks the view up again on each call; it is the same view held in left_layout.
     */
    public View getleft_layout() {
        return view.findViewById(R.id.left_layout);
    }

    public RelativeLayout getRightLayout() {
        return layout_right;
    }

    @Override
    public void onClick(View v) {
        baseActivity.onBackPressed();
    }

    public void setLeftText(String text) {
        // Only null is skipped; an empty string still makes the left text view visible.
        if (text != null) {
            backtrack_tv.setText(text);
            backtrack_tv.setVisibility(VISIBLE);
        }
    }

    public void setCentreText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tv_context.setText(text);
            tv_context.setVisibility(VISIBLE);
        }
        // The custom content area is hidden whether or not text is given, which undoes
        // addContentView.
        layout_content.setVisibility(GONE);
    }

    public void setLeftImage(int resId) {
        left_iv.setVisibility(VISIBLE);
        left_iv.setImageResource(resId);
    }

    public void setLeftImageVisible(int visibility) {
        left_layout.setVisibility(visibility);
    }

    public void setRightImage(int resId) {
        // A value of 0 is ignored, leaving the previous image and recorded id.
        // getRightImageResource returns only the id recorded here, so an image set from XML
        // reports 0.
        if (resId != 0) {
            rightImageResource = resId;
            right_iv.setImageResource(resId);
            right_iv.setVisibility(VISIBLE);
        }
    }

    public int getRightImageResource() {
        return rightImageResource;
    }

    public void setLayouBackGround(int resId) {
        layout_background.setBackgroundResource(resId);
    }

    public void setRight_tv(String text) {
        // Empty or null text hides the right text rather than showing a blank.
        if (!TextUtils.isEmpty(text)) {
            right_tv.setVisibility(VISIBLE);
            right_tv.setText("" + text);
        } else {
            right_tv.setVisibility(GONE);
        }
    }

    public TextView getRight_tv() {
        return right_tv;
    }

    /**
     * 设置自定义内容
     */

    public void addContentView(View view) {
        // Views are appended, so calling this twice keeps both; the plain title is hidden in their
        // favour.
        layout_content.addView(view);
        tv_context.setVisibility(GONE);
        layout_content.setVisibility(VISIBLE);
    }

    /**
     * 右布局
     */
    public void addRightLayout(View view) {
        right_layout.setVisibility(VISIBLE);
        right_layout.addView(view);
    }

    /**
     * type==1时   标题背景色为  gray_464958
     *
     * @param type
     */

    public void setBackgroundType(int type) {
        // Only type 1 has an effect; any other value leaves the bar unchanged. The getContext
        // casts assume the bar sits in an Activity.
        if (type == 1) {
            layout_background.setBackgroundResource(R.color.gray_464958);
            tv_context.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            left_iv.setImageResource(R.mipmap.airline_icon_back);
            setWindowStatusBarColor((Activity) getContext(), R.color.gray_464958);
            changStatusIconCollor((Activity) getContext(), false);
        }
    }

    /**
     * 修改状态栏颜色
     */

    private void setWindowStatusBarColor(Activity activity, int colorResId) {
        // The status bar colour is set only on Lollipop and above, and any failure is printed
        // instead of thrown.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorResId));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改状态栏字体图标的亮色和暗色
     */

    public void changStatusIconCollor(Activity activity, boolean setDark) {
        // Other system UI bits are kept: the light-status-bar flag is added for dark icons or
        // cleared for light ones, and below Android M nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (setDark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }

    }


}
