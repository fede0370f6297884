/*
 * Collects a six-character verification code after a contact change and submits it. initData
 * chooses an email or phone prompt by whether the "phone" extra contains "@", shows a masked
 * value, and registers this activity as the text watcher on all six single-character boxes.
 * afterTextChanged moves focus forward as boxes fill. The confirm click joins the boxes and hands
 * the code to the presenter. Success opens the completion screen and closes this one, while an
 * HTTP error is only shown as a toast.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityChangeCodeBinding;
import com.telvadex.studentwork.entity.LoginRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.presenter.ChangeCodePresenter;
import com.telvadex.studentwork.overall.OverallData;

public class ChangeCodeActivity extends BaseActivity<LoginRepEntity,Object, ActivityChangeCodeBinding> implements TextWatcher{
    private ChangeCodePresenter presenter;
    private String phone;
    /**
     * Number of the box that last changed, from 1 to 6; each afterTextChanged call sets it again
     * from the box that fired.
     */
    private int position=1;
    @Override
    public void initData() {
        mTitle_bar.setCentreText("填写验证码");
        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
        phone = getIntent().getStringExtra("phone");
        if (phone .contains("@")){
            binding.tvTitle.setText("为了确认您的身份，需要验证邮箱号");
            // Masking keeps the first three and last two characters around six asterisks; for a
            // ten-character value, characters 4 to 8 are hidden.
            binding.tvPhone.setText("验证码已经发送至你的邮箱: "+phone.substring(0, 3)+"******"+phone.substring(phone.length()-2));
        }else {
            binding.tvTitle.setText("为了确认您的身份，需要验证手机号");
            // The phone prompt masks the telephone stored in the global user info in the same way;
            // an 11-digit number keeps digits 1 to 3 and 10 to 11.
            binding.tvPhone.setText("验证码已经发送至你的手机: "+userInfoEntity.getUserTelephone().substring(0, 3)+"******"+userInfoEntity.getUserTelephone().substring(userInfoEntity.getUserTelephone().length()-2));
        }
        setOnViewClick(binding.tvConfirm);
        presenter =new ChangeCodePresenter(this);
        binding.et1.addTextChangedListener(this);
        binding.et2.addTextChangedListener(this);
        binding.et3.addTextChangedListener(this);
        binding.et4.addTextChangedListener(this);
        binding.et5.addTextChangedListener(this);
        binding.et6.addTextChangedListener(this);
    }

    @Override
    public void refreshUI(int type, LoginRepEntity data) {
        super.refreshUI(type, data);
        // Any successful response moves on; finishing removes this screen so Back does not return
        // to code entry.
        Intent intent = new Intent(this, ChangeCompleteActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_code;
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_confirm) { //确定
            // Boxes are joined in order 1 to 6 with no length check, so an empty box just shortens
            // the submitted string.
            presenter.requestData(binding.et1.getText().toString()+binding.et2.getText().toString().trim()+binding.et3.getText().toString()+binding.et4.getText().toString()+
                    binding.et5.getText().toString()+binding.et6.getText().toString());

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
        // The Editable passed in is matched by reference against each box's text to find which box
        // changed.
        if (s == binding.et1.getText()) {
            position = 1;
        } else if (s == binding.et2.getText()) {
            position = 2;
        } else if (s == binding.et3.getText()) {
            position = 3;
        } else if (s == binding.et4.getText()) {
            position = 4;
        } else if (s == binding.et5.getText()) {
            position = 5;
        } else if (s == binding.et6.getText()) {
            position = 6;
        }
        // Focus advances only when the box now holds exactly one character; deleting back to empty
        // leaves it in place. Example: typing into box 3 sets position 3, then focus moves to box
        // 4 and position becomes 4.
        if (s.length()==1){
            if (position == 1) {
                binding.et1.clearFocus();
                binding.et2.requestFocus();
                position = 2;
            } else if (position == 2) {
                binding.et2.clearFocus();
                binding.et3.requestFocus();
                position = 3;
            } else if (position == 3) {
                binding.et3.clearFocus();
                binding.et4.requestFocus();
                position = 4;
            } else if (position == 4) {
                binding.et4.clearFocus();
                binding.et5.requestFocus();
                position = 5;
            } else if (position == 5) {
                binding.et5.clearFocus();
                binding.et6.requestFocus();
                position = 6;
            } else if (position == 6) {
                // After the sixth box, focus wraps back to the first.
                binding.et6.clearFocus();
                binding.et1.requestFocus();
                position = 1;
            }
        }
    }

    @Override
    public void getHttpError(String errorCode, String errorMessage) {
        super.getHttpError(errorCode, errorMessage);
        Toast.makeText(app, ""+errorMessage,Toast.LENGTH_SHORT).show();
    }
}
