/*
 * Shows the student service agreement: initData sets the title bar text and loads a fixed web page
 * into the layout's WebView, whose layout id getLayoutId supplies.
 */
package com.telvadex.studentwork.mvp.view;

import android.webkit.WebView;

import com.telvadex.studentwork.R;

public class ServiceActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
            return  R.layout.activity_service_web;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText( "智笔数字课堂学生端服务条款与协议");
        WebView wv_web = findViewById(R.id.wv_web);
        wv_web.loadUrl("https://docs.example/policy/student_service_agreement.htm");
    }
}
