/*
 * Loads homework statistics for the current user and the homework passed in the intent, optionally
 * narrowed to a category. The result fills four duration fields, two score fields and the growth
 * track chart. dataEntity, read by the zoom click but never assigned here, therefore comes from
 * the base class. Zooming opens GrowthBigActivity with that same entity, and only once it holds a
 * rate list.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityGrowthBinding;
import com.telvadex.studentwork.entity.WorkStatisticsRepEntity;
import com.telvadex.studentwork.mvp.presenter.GrowthPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class GrowthActivity extends BaseActivity<WorkStatisticsRepEntity, Object, ActivityGrowthBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText("作业统计");
        setOnViewClick(binding.ivZoomGrowth);
        basePresenter = new GrowthPresenter(this);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", OverallData.getUserInfo().getUserId());
        map.put("homeworkId", getIntent().getIntExtra("homeworkId", 0));
        // A category extra of 0 doubles as "absent", so categoryId is sent only for non-zero ids.
        if (getIntent().getIntExtra("categoryHomeworkId", 0) != 0) {
            map.put("categoryId", getIntent().getIntExtra("categoryHomeworkId", 0));
        }
        basePresenter.requestData(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chart is redrawn each time the screen returns to the foreground.
        binding.growthTrackView.invalidate();
    }

    @Override
    public void refreshUI(int method, WorkStatisticsRepEntity data) {
        super.refreshUI(method, data);
        if (method == 1) {
            if (!TextUtils.isEmpty(data.getFinishTime())) {
                // Durations arrive as millisecond strings and are truncated to whole seconds, e.g.
                // "90500" gives 90.5f and then 90; a non-numeric string makes parseFloat throw.
                binding.tv1.setText(StringUtil.getRecordTime((long) ((Float.parseFloat(data.getFinishTime())/1000f))));
            } else {
                binding.tv1.setText("00:00:00");
            }
            if (!TextUtils.isEmpty(data.getAvgFinishTime())) {
                binding.tv2.setText(StringUtil.getRecordTime((long) ((Float.parseFloat(data.getAvgFinishTime())/1000f))));
            }else{
                binding.tv2.setText("00:00:00");
            }
            if (!TextUtils.isEmpty(data.getWriteTime())) {
                binding.tv3.setText(StringUtil.getRecordTime((long) ((Float.parseFloat(data.getWriteTime())/1000f))));
            }else {
                binding.tv3.setText("00:00:00");
            }
            if (!TextUtils.isEmpty(data.getAvgWriteTime())) {
                binding.tv4.setText(StringUtil.getRecordTime((long) ((Float.parseFloat(data.getAvgWriteTime())/1000f))));
            }else {
                binding.tv4.setText("00:00:00");
            }
            // Scores are shown exactly as received, with "0分" only for a null or empty value.
            if (!TextUtils.isEmpty(data.getTotalScore())) {
                binding.tv5.setText(data.getTotalScore());
            }else {
                binding.tv5.setText("0分");
            }
            if (!TextUtils.isEmpty(data.getAvgScore())) {
                binding.tv6.setText(data.getAvgScore());
            }else {
                binding.tv6.setText("0分");
            }
            // Without a rate list the chart keeps whatever it already holds and is just redrawn.
            if (data.getTranscendRateList() != null) {
                binding.growthTrackView.setTranscendRateList(data.getTranscendRateList());
            } else {
                binding.growthTrackView.invalidate();
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_zoom_growth) {
            // The click does nothing until statistics with a rate list have loaded; no "type"
            // extra is sent, so the big screen takes its type 0 path.
            if (dataEntity != null) {
                if (dataEntity.getTranscendRateList() != null) {
                    Intent intent = new Intent(this, GrowthBigActivity.class);
                    intent.putExtra("data", dataEntity);
                    intent.putExtra("title", "作业统计");
                    startActivity(intent);
                }
            }
        }
    }
}
