/*
 * Password-change screen: initData titles the page and attaches ModifyPasswordPresenter, and each
 * confirm click builds a ChangePswReqEntity from the logged-in user's id, the old password in the
 * first field and the new one in the second, then passes it to the presenter's requestData.
 */
package com.telvadex.studentwork.mvp.view;

import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityModifyPasswordBinding;
import com.telvadex.studentwork.entity.ChangePswReqEntity;
import com.telvadex.studentwork.mvp.presenter.ModifyPasswordPresenter;
import com.telvadex.studentwork.overall.OverallData;

/**
 * @Describe 修改密码界面
 */
public class ModifyPasswordActivity extends BaseActivity<ChangePswReqEntity, Object, ActivityModifyPasswordBinding> {


    @Override
    public void initData() {
        mTitle_bar.setCentreText("修改密码");
        basePresenter = new ModifyPasswordPresenter(this);
        setOnViewClick(binding.layoutConfirm);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }


    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.layout_confirm) {//确认按钮
            dataEntity = new ChangePswReqEntity();
            // OverallData.getUserInfo() must already hold the logged-in user here, since its id is
            // read on each click.
            dataEntity.setUserId(OverallData.getUserInfo().getUserId());
            dataEntity.setUserPassword(binding.logInlayoutViewPsw1.getText());
            dataEntity.setUserNewPassword(binding.logInlayoutViewPsw2.getText());
            basePresenter.requestData(dataEntity);
        }
    }
}
