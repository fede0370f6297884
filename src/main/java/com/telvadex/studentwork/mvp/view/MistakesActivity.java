/*
 * Shows the image file named by the "path" intent extra with the title bar hidden; an empty extra
 * or a file that does not exist leaves the view empty, and the path is read from the intent again
 * for each use.
 */
package com.telvadex.studentwork.mvp.view;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityMistakesBinding;

import java.io.File;

public class MistakesActivity extends BaseActivity<Object, Object, ActivityMistakesBinding> {


    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        if (TextUtils.isEmpty(getIntent().getStringExtra("path"))) return;
        File file = new File(getIntent().getStringExtra("path"));
        if (file.exists()){
            binding.ivTest.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mistakes;
    }
}
