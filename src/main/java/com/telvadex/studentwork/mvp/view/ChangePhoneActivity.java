/*
 * Takes a new phone number, checks it and forwards it as the "phone" extra to the code entry
 * screen, finishing itself so Back skips this form. The current number shown comes from the global
 * user info.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityChangePhoneBinding;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.overall.OverallData;

public class ChangePhoneActivity extends BaseActivity<Object, Object, ActivityChangePhoneBinding> {
    private UserInfoEntity userInfoEntity;
    @Override
    public void initData() {
        mTitle_bar.setCentreText("更换手机号");
        userInfoEntity = OverallData.getUserInfo();

        binding.tvPhone.setText("当前手机号: "+OverallData.getUserInfo().getUserTelephone());

        binding.etPhone.setHint("请输入手机号");
        setOnViewClick(binding.tvConfirm);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId()==R.id.tv_confirm){
            // Checks run on the trimmed text: emptiness first, then any length other than 11, so a
            // 10-digit entry gets the "enter a correct number" toast. Only the length is checked,
            // not whether the characters are digits.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                Toast.makeText(app,"请输入手机号",Toast.LENGTH_SHORT).show();
            }else if (binding.etPhone.getText().toString().trim().length()!=11){
                Toast.makeText(app,"请输入正确手机号",Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(this, ChangeCodeActivity.class);
                intent.putExtra("phone",binding.etPhone.getText().toString().trim());

                startActivity(intent);
                finish();
            }



        }
    }
}
