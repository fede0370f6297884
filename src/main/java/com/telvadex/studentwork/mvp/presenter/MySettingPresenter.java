/*
 * Uploads a new head image for the logged-in user from a fragment, sending the user id as a form
 * field and the image as a file. Any success shows a fixed toast.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.widget.Toast;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;
import com.telvadex.studentwork.overall.OverallData;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MySettingPresenter extends BasePresenter {

    public MySettingPresenter(BaseFragment currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... obs) {
        Map<String, String> map = new HashMap<>();
        // Requires a logged-in user in OverallData; the id is turned into a string for the form
        // map.
        map.put("userId", OverallData.getUserInfo().getUserId()+"");
        // obs[0] must be the local file path as a String.
        dataModel.getData("user/modifyHeadImage", map, new File((String) obs[0]), BaseEntity.class);
    }

    @Override
    public void succeed(String apiName, BaseEntity baseEntity, Object obj) {
        // The message does not depend on apiName or the server's reply.
        Toast.makeText(currentActivity, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
