package com.telvadex.studentwork.mvp.presenter;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;

public class LaunchPresenter extends BasePresenter implements Runnable {
    public LaunchPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        // The login check starts one second after construction, through run().
        OverallData.hd.postDelayed(this,1000);
    }

    @Override
    public void run() {
        requestData();
    }

    @Override
    public void requestData(Object... params) {
        dataModel.getData("user/verifyLoginStatus",BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity entity, Object o) {
        LogUtils.i("token正确",url);
        // Success alone does not advance. refreshUI(1) needs a stored user with a telephone and a
        // token, otherwise refreshUI(2) is sent, as for an HTTP error.
        if (OverallData.getUserInfo()!=null&&OverallData.getUserInfo().getUserTelephone()!=null&&OverallData.getUserInfo().getToken()!=null) refreshUI(1,"");
        else refreshUI(2,"");
    }

    @Override
    public void getHttpError(String url, String error) {
        // Any HTTP error leads to refreshUI(2).
        super.getHttpError(url, error);
        refreshUI(2,"");

    }
}
