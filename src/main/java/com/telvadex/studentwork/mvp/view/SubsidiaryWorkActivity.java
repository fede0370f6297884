/*
 * Shows supplementary homework for the current user, filtered by subject through a row of subject
 * labels. The subject id and user id are put into a map by getSubsidiaryListReq and sent through
 * the presenter. Responses for request type 1 are passed to getAdapterData, which numbers the rows
 * as two-digit strings before they are shown. Tapping a label changes the subject and reloads the
 * list, and tapping a row opens SubsidiaryWorkItemActivity with the row's ids, name and the row
 * itself. On start the screen also checks the audio recording and audio settings permissions.
 */
package com.telvadex.studentwork.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.SubsidiaryWorkAdapter;
import com.telvadex.studentwork.databinding.ActivitySubsidiaryWorkBinding;
import com.telvadex.studentwork.entity.LabelLayoutEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.interfaces.OnLabelSelectItem;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.SubsidiaryWorkPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.PermissionsManager;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教辅作业
 */
public class SubsidiaryWorkActivity extends BaseActivity<SubsidiaryWorkRepEntity, SubsidiaryWorkRepEntity.ResDataBean,
        ActivitySubsidiaryWorkBinding> implements OnRecyclerItemClickListener, OnLabelSelectItem {
    private SubsidiaryWorkAdapter subsidiaryWorkAdapter;
    /**
     * Starts at -1, so the first request is sent with -1 even though the first label is shown as
     * selected.
     */
    private int subjectId = -1; // 选择学科
    /**
     * Cached once in initData and read by both the request map and the item extras.
     */
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidiary_work;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText("教辅作业");
        setLabelAdapter();
        // Must be set before the request below, because getSubsidiaryListReq reads this field when
        // it builds the map.
        userId = OverallData.getUserInfo().getUserId();
        basePresenter = new SubsidiaryWorkPresenter(this);
        basePresenter.requestData(getSubsidiaryListReq());
        //检测动态权限
        PermissionsManager.get().checkPermissions(this, Manifest.permission.RECORD_AUDIO, null);
        PermissionsManager.get().checkPermissions(this, Manifest.permission.MODIFY_AUDIO_SETTINGS, null);

    }

    /**
     * 设置标签布局
     */
    private void setLabelAdapter() {
        List<LabelLayoutEntity> labelLayoutEntityList = new ArrayList<>();
        LabelLayoutEntity labelLayoutEntity;
        // Builds one label for each name in subjectsNames2, takes each label's subject id from its
        // name, and preselects only the first label.
        for (int i = 0; i < StringUtil.subjectsNames2.length; i++) {
            labelLayoutEntity = new LabelLayoutEntity();
            labelLayoutEntity.setLabelName(StringUtil.subjectsNames2[i]);
            labelLayoutEntity.setSubjectId(StringUtil.getSubjectId(StringUtil.subjectsNames2[i]));
            if (i == 0) {
                labelLayoutEntity.setSelect(true);
            } else {
                labelLayoutEntity.setSelect(false);
            }
            labelLayoutEntityList.add(labelLayoutEntity);
        }
        // Registering this as the label listener routes label taps to getItem(LabelLayoutEntity,
        // int).
        binding.labelLayoutView.setData(this, labelLayoutEntityList, null);
        binding.labelLayoutView.setOnLabelSelectItem(this);

    }

    @Override
    public void refreshUI(int requestType, SubsidiaryWorkRepEntity data) {
        super.refreshUI(requestType, data);
        // Only request type 1 carries the homework list, and a null response is ignored.
        if (requestType == 1) {
            if (data != null) {
                getAdapterData(data.getResData());
            }
        }
    }

    @Override
    public void getAdapterData(List<SubsidiaryWorkRepEntity.ResDataBean> data) {
        super.getAdapterData(data);
        for (int i = 0; i < adapterData.size(); i++) {
            SubsidiaryWorkRepEntity.ResDataBean resDataBean = adapterData.get(i);
            // Numbers are 1-based and padded to two digits: index 0 becomes "01", index 8 becomes
            // "09" and index 9 becomes "10".
            resDataBean.setNumber(i + 1 < 10 ? "0" + (i + 1) : (i + 1) + "");
        }
        // The adapter is created once; later lists only trigger a notify, so the new numbering
        // shows on the same adapter.
        if (subsidiaryWorkAdapter == null) {
            subsidiaryWorkAdapter = new SubsidiaryWorkAdapter(this, adapterData, null);
            setLinearAdapter(binding.recyclerView2, 1, subsidiaryWorkAdapter, this);
        } else {
            subsidiaryWorkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取教辅作业列表请求参数
     */
    private Map<String, Integer> getSubsidiaryListReq() {
        // Both values are sent as boxed Integers, with subjectId sent as -1 until a label is
        // tapped.
        Map<String, Integer> hashMap = new HashMap<>();
        hashMap.put("subjectId", subjectId);
        hashMap.put("userId", userId);
        return hashMap;
    }

    @Override
    public void getItem(LabelLayoutEntity labelLayoutEntity, int position) {
        // A label tap replaces the subject filter and reloads the list for that subject.
        subjectId = labelLayoutEntity.getSubjectId();
        basePresenter.requestData(getSubsidiaryListReq());
    }

    @Override
    public void getItem(View v, List list, int position) {
        // Extras are read from adapterData at the tapped position rather than from the list
        // argument.
        Intent intent = new Intent(this, SubsidiaryWorkItemActivity.class);
        intent.putExtra("homeworkId", adapterData.get(position).getHomeworkId());
        intent.putExtra("userId", userId);
        intent.putExtra("title", adapterData.get(position).getHomeworkName());
        intent.putExtra("subjectId", adapterData.get(position).getSubjectId());
        intent.putExtra("data", adapterData.get(position));
        startActivity(intent);
    }
}
