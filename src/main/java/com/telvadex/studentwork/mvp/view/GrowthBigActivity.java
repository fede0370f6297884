/*
 * Shows the growth chart on a screen of its own, with the "type" extra choosing the payload. Type
 * 0, the default, reads a WorkStatisticsRepEntity and draws its rate list. Any other type reads a
 * GrowthRepEntity and hands it to the chart together with the type.
 */
package com.telvadex.studentwork.mvp.view;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityGrowthBigBinding;
import com.telvadex.studentwork.entity.GrowthRepEntity;
import com.telvadex.studentwork.entity.WorkStatisticsRepEntity;

public class GrowthBigActivity extends BaseActivity<Object, Object, ActivityGrowthBigBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_big;
    }

    @Override
    public void initData() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            WorkStatisticsRepEntity dataRepEntity = (WorkStatisticsRepEntity) getIntent().getSerializableExtra("data");
            if (dataRepEntity != null) {
                // Here the title is set only when data is present.
                mTitle_bar.setCentreText(getIntent().getStringExtra("title"));
                binding.growthTrackView.setTranscendRateList(dataRepEntity.getTranscendRateList());
            }
        } else {
            // Unlike the type 0 path, this one has no null check and sets the title
            // unconditionally.
            GrowthRepEntity growthRepEntity = (GrowthRepEntity) getIntent().getSerializableExtra("data");
            mTitle_bar.setCentreText(getIntent().getStringExtra("title"));
            binding.growthTrackView.setGrowthRepEntity(growthRepEntity,type);
        }
    }

}
