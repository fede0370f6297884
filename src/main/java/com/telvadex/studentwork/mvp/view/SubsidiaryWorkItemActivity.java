/*
 * Lists the items of one homework for the current user. initData first resets the shared paper and
 * canvas settings in OverallData to defaults, then overrides them from the "data" extra. onResume
 * asks the presenter for the items by homeworkId and userId, and the reply reaches refreshUI,
 * which stores it and rebuilds a vertical list. Tapping an item opens either GrowthActivity or
 * SubsidiaryWorkDetailsActivity, depending on the "type" extra. Before opening the details screen
 * for a newly corrected item, the presenter is told about it.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.SubsidiaryWorkItemAdapter;
import com.telvadex.studentwork.databinding.ActivitySubsidiaryWorkItemBinding;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.SubsidiaryWorkItemPresenter;
import com.telvadex.studentwork.overall.OverallData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***作业详情*/
public class SubsidiaryWorkItemActivity extends BaseActivity<SubsidiaryWorkItemRepEntity, SubsidiaryWorkItemRepEntity.ResDataBean, ActivitySubsidiaryWorkItemBinding> implements OnRecyclerItemClickListener {

    /**
     * Read from the intent with 0 as the default, and sent with userId on every resume.
     */
    private int homeworkId;
    private SubsidiaryWorkItemAdapter adapter;
    private int userId;
    /**
     * Taken from OverallData in initData. Its user id, not the userId extra, goes into the
     * presenter call made for newly corrected items.
     */
    private UserInfoEntity userInfoEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidiary_work_item;
    }

    @Override
    public void initData() {
        // Resetting the shared statics first means that any setting the extra leaves null or empty
        // falls back to these defaults rather than keeping what an earlier screen set.
        OverallData.imageYOffset = 0;
        OverallData.paperOffset = 0;
        OverallData.paperDirection = 1;
        OverallData.ACTIVE_PAGE_X = 138;
        OverallData.ACTIVE_PAGE_Y = 195;
        OverallData.PAGE_X = 138;
        OverallData.paperSizeType = 0;
        userInfoEntity = OverallData.getUserInfo();
        // The extra may be absent, in which case every default above stays. The parse calls below
        // throw NumberFormatException on non-numeric text.
        SubsidiaryWorkRepEntity.ResDataBean subjectData = (SubsidiaryWorkRepEntity.ResDataBean) getIntent().getSerializableExtra("data");
        if (subjectData != null) {
            if (subjectData.getImageYOffset() != null) {
                OverallData.imageYOffset = Float.parseFloat(subjectData.getImageYOffset());
            }
            if (subjectData.getPaperOffset() != null) {
                // The offset is stored negated, so a value of "12.5" becomes -12.5.
                OverallData.paperOffset = -Float.parseFloat(subjectData.getPaperOffset());
            }
            if (subjectData.getPaperDirection() != null) {
                // Only the value 2 switches the direction; any other number leaves the default of
                // 1.
                if (Integer.parseInt(subjectData.getPaperDirection()) == 2) {
                    OverallData.paperDirection = 2;
                }
            }
            if (!TextUtils.isEmpty(subjectData.getCarbonPageXPointCount())) {
                OverallData.PAGE_X = Integer.parseInt(subjectData.getCarbonPageXPointCount());
            }
            if (!TextUtils.isEmpty(subjectData.getCanvasXPointCount())) {
                OverallData.ACTIVE_PAGE_X = Integer.parseInt(subjectData.getCanvasXPointCount());
            }
            if (!TextUtils.isEmpty(subjectData.getCanvasYPointCount())) {
                OverallData.ACTIVE_PAGE_Y = Integer.parseInt(subjectData.getCanvasYPointCount());
            }
            if (!TextUtils.isEmpty(subjectData.getPaperSizeType())) {
                OverallData.paperSizeType = Integer.parseInt(subjectData.getPaperSizeType());
            }
        }
        mTitle_bar.setCentreText(getIntent().getStringExtra("title"));
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        userId = getIntent().getIntExtra("userId", 0);
        // onResume calls requestData on this presenter, so it has to be assigned here.
        basePresenter = new SubsidiaryWorkItemPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, so the list is fetched again when the user returns
        // from a screen opened by getItem.
        basePresenter.requestData(homeworkId, userId);
    }

    @Override
    public void refreshUI(int type, SubsidiaryWorkItemRepEntity dataEntity) {
        // The superclass call keeps the whole response, which getItem later passes to the details
        // screen.
        super.refreshUI(type, dataEntity);
        getAdapterData(dataEntity.getResData());
    }

    @Override
    public void getAdapterData(List<SubsidiaryWorkItemRepEntity.ResDataBean> beanList) {
        // The superclass call stores beanList as adapterData, which getItem indexes by the clicked
        // position. A new adapter is built on each response.
        super.getAdapterData(beanList);
        adapter = new SubsidiaryWorkItemAdapter(this, beanList, null);
        setLinearAdapter(binding.recyclerView, RecyclerView.VERTICAL, adapter, this);
    }


    @Override
    public void getItem(View view, List data, int position) {
        // A "type" extra of 2 opens the growth report; any other value, including a missing one
        // (0), opens the details screen.
        if (getIntent().getIntExtra("type", 0) == 2) {
            //成长分析报告
            Intent intent1 = new Intent(SubsidiaryWorkItemActivity.this, GrowthActivity.class);
            intent1.putExtra("categoryHomeworkId", adapterData.get(position).getCategoryHomeworkId());//学习类型ID
            intent1.putExtra("categoryHomeworkName", adapterData.get(position).getCategoryHomeworkName());//学习类型Name
            intent1.putExtra("homeworkId", adapterData.get(position).getHomeworkId());//作业ID
            startActivity(intent1);
        } else {

            // Only items flagged 1 trigger presenter action 1, with categoryId, homeworkId and
            // userId. The details screen opens afterwards whether or not the flag is set.
            if (adapterData.get(position).getIsNewCorrect() == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("categoryId", adapterData.get(position).getCategoryHomeworkId());
                map.put("homeworkId", adapterData.get(position).getHomeworkId());
                map.put("userId", userInfoEntity.getUserId());
                basePresenter.logicMethod(1, map);
            }

            Intent intent1 = new Intent(SubsidiaryWorkItemActivity.this, SubsidiaryWorkDetailsActivity.class);
            intent1.putExtra("categoryHomeworkId", adapterData.get(position).getCategoryHomeworkId());//学习类型ID
            intent1.putExtra("categoryHomeworkName", adapterData.get(position).getCategoryHomeworkName());//学习类型Name
            intent1.putExtra("homeworkId", adapterData.get(position).getHomeworkId());//作业ID
            intent1.putExtra("subjectId", getIntent().getIntExtra("subjectId", 0));//学科id
            // Hands over the last response stored by refreshUI, not just the clicked item.
            intent1.putExtra("subsidiaryWorkItemRepEntity", dataEntity);
            startActivity(intent1);
        }
    }
}
