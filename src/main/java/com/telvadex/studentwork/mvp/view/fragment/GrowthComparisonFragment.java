/*
 * Draws three growth track views from one response and opens an enlarged chart screen when one of
 * three zoom icons is tapped. initData requests data once when a request entity was given to the
 * constructor. The response arrives in refreshUI with type 1, is stored in growthRepEntity, and is
 * passed to each view whose list is present. The zoom handler sends that stored response to the
 * enlarged screen together with a chart type from 1 to 3 and a title.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.GrowthComparisonFragmentBinding;
import com.telvadex.studentwork.entity.GrowthDateReqEntity;
import com.telvadex.studentwork.entity.GrowthRepEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.GrowthComparisonPresenter;
import com.telvadex.studentwork.mvp.view.GrowthBigActivity;

import java.util.Date;
import java.util.List;

public class GrowthComparisonFragment
        extends BaseFragment<
        Object, Object, GrowthComparisonFragmentBinding>
        implements OnRecyclerItemClickListener, TimePickerView.OnTimeSelectListener {
    /**
     * Null when the no-argument constructor is used, as when Android recreates the fragment, and
     * then no request is made.
     */
    private GrowthDateReqEntity growthDateReqEntity;
    /**
     * Null until the first type 1 response, so a zoom tap before that passes a null data extra.
     */
    private GrowthRepEntity growthRepEntity;

    public GrowthComparisonFragment() {
    }

    public GrowthComparisonFragment(GrowthDateReqEntity growthDateReqEntity) {
        this.growthDateReqEntity = growthDateReqEntity;
    }

    @Override
    protected void initData() {
        setOnViewClick(binding.ivZoomGrowth1, binding.ivZoomGrowth2, binding.ivZoomGrowth3);
        basePresenter = new GrowthComparisonPresenter(this);
        // A request is made only when no data is held yet and a request entity was supplied. It
        // always asks for subject 1 and overwrites the entity's subject id.
        if (dataEntity == null && growthDateReqEntity != null) {
            growthDateReqEntity.setSubjectId(1);
            basePresenter.requestData(growthDateReqEntity);
        }
    }

    @Override
    public void onViewClick(View v) {
        // Only the three zoom icons are registered in initData, so one of the branches below
        // always adds a type and a title.
        Intent intent = new Intent(this.activity, GrowthBigActivity.class);
        intent.putExtra("data", growthRepEntity);
        if (v.getId() == R.id.iv_zoom_growth1) {//放大1
            intent.putExtra("type", 1);
            intent.putExtra("title", "作业时长统计");
        } else if (v.getId() == R.id.iv_zoom_growth2) {
            intent.putExtra("type", 2);
            intent.putExtra("title", "作业等效分统计");
            //放大2
        } else if (v.getId() == R.id.iv_zoom_growth3) {
            //放大3
            intent.putExtra("type", 3);
            intent.putExtra("title", "超越率统计");
        }
        startActivity(intent);
    }

    @Override
    public void refreshUI(int type, Object data) {
        super.refreshUI(type, data);
        // Type 1 carries the response object, which is cast and kept for the zoom screen.
        if (type == 1) {
            growthRepEntity = (GrowthRepEntity) data;
            if (growthRepEntity.getTimeList() != null) {
                // The second argument picks which list the view draws; the numbers match the type
                // sent to the zoom screen.
                binding.growthTrackView1.setGrowthRepEntity(growthRepEntity, 1);
            }
            if (growthRepEntity.getScoreList() != null) {
                binding.growthTrackView2.setGrowthRepEntity(growthRepEntity, 2);
            }
            if (growthRepEntity.getTranscendRateList() != null) {
                binding.growthTrackView3.setGrowthRepEntity(growthRepEntity, 3);
            }
        }
    }

    @Override
    public void getItem(View v, List datas, int position) {

    }

    @Override
    public int setOnCreateView() {
        return R.layout.growth_comparison_fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {

    }
}
