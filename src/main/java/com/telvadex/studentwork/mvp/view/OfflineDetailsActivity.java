/*
 * Screen for unclassified items whose title appends the "numb" extra to a fixed label and which
 * attaches OfflineDetailsPresenter; its only button opens SelectWorkActivity, passing on the
 * "page" extra (0 if absent).
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityOfflineDetailsBinding;
import com.telvadex.studentwork.entity.ClassifyItemEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.mvp.presenter.OfflineDetailsPresenter;

public class OfflineDetailsActivity extends BaseActivity<ClassifyItemEntity, MQDataEntity, ActivityOfflineDetailsBinding> {


    @Override
    public void initData() {

        setOnViewClick(binding.ivOffline);
        mTitle_bar.setCentreText("未分类" + getIntent().getStringExtra("numb"));
        basePresenter = new OfflineDetailsPresenter(this);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_offline) {
            Intent intent = new Intent(this, SelectWorkActivity.class);
            intent.putExtra("page", getIntent().getIntExtra("page", 0));
            startActivityForResult(intent, 110);
        }
    }

    @Override
    public void refreshUI(int type, ClassifyItemEntity data) {
        super.refreshUI(type, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 110 closes this screen too, whatever the result code, even when
        // the user just backs out of SelectWorkActivity, so the user lands on the screen that
        // opened this one.
        if (requestCode == 110) finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_details;
    }

}
