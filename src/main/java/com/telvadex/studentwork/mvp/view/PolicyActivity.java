/*
 * Shows the student privacy policy: initData sets the title bar text and loads a fixed web page
 * into the layout's WebView, whose layout id getLayoutId supplies.
 */
package com.telvadex.studentwork.mvp.view;

import android.webkit.WebView;

import com.telvadex.studentwork.R;

public class PolicyActivity extends BaseActivity {
    @Override
    public void initData() {
        mTitle_bar.setCentreText( "智笔数字课堂学生端隐私政策");
        WebView wv_web = findViewById(R.id.wv_web);

        wv_web.loadUrl("https://docs.example/policy/student_privacy_policy.htm");
    }

    @Override
    protected int getLayoutId() {
            return  R.layout.activity_policy_web;
    }
}
