/*
 * Confirms a finished contact change by showing the telephone currently held in the global user
 * info, with a title-bar "完成" button that closes the screen.
 */
package com.telvadex.studentwork.mvp.view;

import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityChangeCompleteBinding;
import com.telvadex.studentwork.overall.OverallData;

public class ChangeCompleteActivity extends BaseActivity<Object, Object, ActivityChangeCompleteBinding> {
    @Override
    public void initData() {
        mTitle_bar.setCentreText("更换成功");
        mTitle_bar.setRight_tv("完成");
        binding.tvPhone.setText("当前绑定手机号: " +OverallData.getUserInfo().getUserTelephone());
        setOnViewClick(mTitle_bar.getRight_tv());
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_complete;
    }

    @Override
    public void onViewClick(View v) {
        // The right title text is the only view registered for clicks here.
        if (v.getId()==R.id.right_tv){
            finish();
        }
    }
}
