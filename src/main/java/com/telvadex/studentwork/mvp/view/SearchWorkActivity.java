/*
 * Lets the student look up past homework either by keyword or by a start and end date, using a
 * two-tab search panel placed in the title bar. One HistoryWorkReqEntity is kept for the whole
 * screen and changed by each action. Switching tabs clears the other mode's fields, the search
 * button and pull-to-refresh reset paging to 1, and load-more advances the page before the
 * presenter sends the same object again. Results arrive in getAdapterData, which builds the
 * WorkAdapter once and only notifies it afterwards. Tapping a result opens WriteWorkActivity with
 * that homework item.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.WorkAdapter;
import com.telvadex.studentwork.databinding.ActivitySearchWorkBinding;
import com.telvadex.studentwork.entity.HistoryWorkReqEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.SearchWorkPresenter;
import com.telvadex.studentwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 搜一搜
 */
public class SearchWorkActivity extends BaseActivity<Object, TodayWorkRepEntity.ResDataBean, ActivitySearchWorkBinding> implements OnRefreshListener,
        OnLoadMoreListener, TimePickerView.OnTimeSelectListener, OnRecyclerItemClickListener<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> {
    private TextView tv_text_search;
    private TextView tv_time_search;
    private WorkAdapter workAdapter;
    /**
     * Built lazily on first use and shared by the start and end fields; timeType records which
     * field the next pick fills.
     */
    private TimePickerView pvTime;
    private int timeType; // 0起始时间 1结束时间
    /**
     * Kept in step with the request's page index so load-more can step it forward from the last
     * page asked for.
     */
    private int page = 1;
    /**
     * Defaults to 0, so the screen opens in keyword mode even though no tab was tapped.
     */
    private int type; // 0 关键词搜 1时间搜索

    /**
     * Reused for every query, so any field not cleared by a tab switch is sent again with later
     * searches, refreshes and load-mores.
     */
    HistoryWorkReqEntity historyWorkReqEntity = new HistoryWorkReqEntity();

    @Override
    protected int getLayoutId() {

        return R.layout.activity_search_work;
    }

    @Override
    public void initData() {
        //搜索部分布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.search_select_view, null);
        tv_text_search = contentView.findViewById(R.id.tv_text_search);
        tv_time_search = contentView.findViewById(R.id.tv_time_search);
        // The inflated panel goes into the title bar, and its right-hand text then acts as the
        // search button handled under R.id.right_tv.
        mTitle_bar.addContentView(contentView);
        mTitle_bar.setRight_tv("搜索");
        //设置点击监听
        setOnViewClick(mTitle_bar.getRight_tv(), tv_text_search, tv_time_search, binding.tvStart, binding.tvEnd, binding.tvCancel);
        //设置上拉下拉加载更多
        binding.recyclerView.setOnRefreshLoadListener(this);
        // Only the page index is prepared here; initData sends no request itself.
        historyWorkReqEntity.setPageIndex(page);
        // Created last; every click and refresh path below calls basePresenter and needs it set.
        basePresenter = new SearchWorkPresenter(this);

    }

    @Override
    public void getAdapterData(List<TodayWorkRepEntity.ResDataBean> data) {
        super.getAdapterData(data);
        // Runs on every response, so the spinner stops for both refresh and load-more.
        binding.recyclerView.stopRefreshLoad();
        // The adapter is created against adapterData on the first response; later responses only
        // notify it, so it redraws whatever adapterData holds after the base class has handled the
        // new data.
        if (workAdapter == null) {
            workAdapter = new WorkAdapter(this, adapterData, null);
            // Passing this as the listener routes row taps to getItem.
            setLinearAdapter(binding.recyclerView.getRecyclerView(), 1, workAdapter, this);
        } else {
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv://搜索
                page = 1; // a new search starts at page 1
                historyWorkReqEntity.setPageIndex(page);
                if (type == 0) { // 关键词搜索
                    // An empty box sends an empty keyword string rather than leaving the previous
                    // keyword in place; text such as "  math " is trimmed to "math".
                    if (TextUtils.isEmpty(binding.et1.getText())) {
                        historyWorkReqEntity.setKeywords("");
                    } else {
                        historyWorkReqEntity.setKeywords(binding.et1.getText().toString().trim());
                    }
                    basePresenter.requestData(historyWorkReqEntity);
                } else if (type == 1) {
                    // Both dates must be picked; if either is empty a toast is shown and no
                    // request is sent, although page has already been reset to 1.
                    if (TextUtils.isEmpty(binding.tvStart.getText())) {
                        Toast.makeText(app, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(binding.tvEnd.getText())) {
                        Toast.makeText(app, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    } else {
                        historyWorkReqEntity.setPageIndex(page);
                        // The dates are sent exactly as shown in the fields, which onTimeSelect
                        // wrote in StringUtil's year-month-day format.
                        historyWorkReqEntity.setSearchStartDate(binding.tvStart.getText().toString().trim());
                        historyWorkReqEntity.setSearchEndDate(binding.tvEnd.getText().toString().trim());
                        basePresenter.requestData(historyWorkReqEntity);
                    }
                }
                break;
            case R.id.tv_text_search://关键字搜索
                page = 1;
                // Leaving time mode clears the dates both in the request and on screen, so a
                // keyword search never carries an old date range.
                historyWorkReqEntity.setSearchStartDate("");
                historyWorkReqEntity.setSearchEndDate("");
                binding.tvStart.setText("");
                binding.tvEnd.setText("");
                binding.layoutTime.setVisibility(View.GONE);
                binding.layoutText.setVisibility(View.VISIBLE);
                // The two tabs swap background and text colour so the active mode looks selected.
                tv_text_search.setBackgroundResource(R.mipmap.search_text_back);
                tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
                tv_time_search.setBackgroundResource(R.mipmap.sreach_time_back);
                tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
                type = 0;
                break;
            case R.id.tv_time_search: //时间搜索
                page = 1;
                // Leaving keyword mode clears the keyword in the request and the box, so a date
                // search is not narrowed by old text.
                historyWorkReqEntity.setKeywords("");
                binding.et1.setText("");
                binding.layoutTime.setVisibility(View.VISIBLE);
                binding.layoutText.setVisibility(View.GONE);
                tv_text_search.setBackgroundResource(R.drawable.sreach_select_text);
                tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
                tv_time_search.setBackgroundResource(R.drawable.sreach_select_tim);
                tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
                type = 1;
                break;
            case R.id.tv_start: //起始时间
                // timeType must be set before the picker opens, because onTimeSelect reads it to
                // choose the target field.
                timeType = 0;
                timePickerView();
                break;
            case R.id.tv_end://结束时间
                timeType = 1;
                timePickerView();
                break;
            case R.id.tv_cancel://清空搜索框
                // Only the box is cleared; the request keeps its keyword until the next search
                // click.
                binding.et1.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void getItem(View v, List<TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean> list, int position) {
        // The tapped item is taken from the list handed in by the adapter and passed on under the
        // "data" key.
        Intent intent = new Intent(this, WriteWorkActivity.class);
        intent.putExtra("data", list.get(position));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 but keeps the current keyword or date filters.
        page = 1;
        historyWorkReqEntity.setPageIndex(1);
        basePresenter.requestData(historyWorkReqEntity);
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: with page at 1, the request asks for page 2 and page stays 2.
        historyWorkReqEntity.setPageIndex(++page);
        basePresenter.requestData(historyWorkReqEntity);
    }

    private void timePickerView() {
        //时间选择器
        if (pvTime == null) {
            // This activity is the selection listener, so a confirmed date arrives in
            // onTimeSelect.
            pvTime = new TimePickerView.Builder(this, this)
                    .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，只显示年月日
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)//设置两横线之间的间隔倍数
                    .isDialog(true)//设置是否显示为对话框样式
                    .isCyclic(true)
                    .build();
        }
        // Each opening starts at today's date rather than the last value picked.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (timeType == 0) {
            binding.tvStart.setText(StringUtil.getLongTimeToYMD(date.getTime()));
        } else {
            binding.tvEnd.setText(StringUtil.getLongTimeToYMD(date.getTime()));
        }
    }

    @Override
    public void getHttpError(String errorType, String error) {
        super.getHttpError(errorType, error);
        // Stops the refresh or load-more spinner on a failed request as well.
        binding.recyclerView.stopRefreshLoad();
    }
}
