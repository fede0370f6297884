/*
 * Drives a two-page growth screen: a ViewPager2 with a work-statistics page and a
 * growth-comparison page, plus filter controls for date range, subject, work type and subsidiary
 * work name. The filter state is kept in this class's fields (startTime, endTime, subjectId,
 * homeworkId, timeType). The request getters pack that state into request objects, which reach the
 * child pages' presenters either directly or through their refreshUI. initData must run first: it
 * wires the clicks, builds both child pages and creates the presenter, whose subsidiary work list
 * reply is stored by refreshUI type 1 and filtered by subject later. onViewClick routes taps by
 * view id, and setSelectStyle decides which filter rows are visible for the chosen page and work
 * type.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.SubsidiaryWorkListAdapter;
import com.telvadex.studentwork.adapter.SynopsisViewPageAdapter;
import com.telvadex.studentwork.databinding.GrowthFragmentBinding;
import com.telvadex.studentwork.entity.GrowthDateReqEntity;
import com.telvadex.studentwork.entity.GrowthDateReqEntity2;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.GrowthFragmentPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.SelectSubjectPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//成长页面
public class GrowthFragment extends BaseFragment<Object, Object, GrowthFragmentBinding> implements TimePickerView.OnTimeSelectListener {
    /**
     * Holds the two child pages in pager order, with index 0 for work statistics and index 1 for
     * growth comparison; the click handlers rely on that order through getCurrentItem().
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Built lazily on the first date tap and reused after that.
     */
    private TimePickerView pvTime;
    /**
     * Dates formatted by StringUtil.getLongTimeToYMD. They are empty until picked, and the request
     * getters fill them with defaults the first time they run.
     */
    private String startTime, endTime;
    /**
     * A single shared instance: getGrowthDateReqEntity refills this same object and returns it on
     * every call, and both child pages receive it at creation.
     */
    private GrowthDateReqEntity growthDateReqEntity = new GrowthDateReqEntity();
    private WorkStatisticsFragment workStatisticsFragment;//工作统计
    private GrowthComparisonFragment growthComparisonFragment;//成长比较
    /**
     * 0 means the picker sets the start date and any other value the end date; it is set just
     * before the picker opens and read in onTimeSelect.
     */
    private int timeType;//判断点击的时间类型

    private SelectSubjectPopupWindow selectSubjectPopupWindow;
    /**
     * -1 means no subject is chosen. setSelectStyle() turns it into a subject id in every branch except
     * subsidiary-work statistics, which forces it back to -1.
     */
    private int subjectId = -1;
    /**
     * 0 means no subsidiary work is chosen, and the complete button refuses a subsidiary
     * comparison query while it is 0. It is reset to 0 whenever the subject changes.
     */
    private int homeworkId;
    /**
     * Subsidiary work list from the presenter. It stays null until refreshUI type 1 runs, and
     * while it is null setWorkNamesAdapter does nothing.
     */
    private SubsidiaryWorkRepEntity subsidiaryWorkRepEntity;//教辅作业

    @Override
    public int setOnCreateView() {
        return R.layout.growth_fragment;
    }

    @Override
    public void initData() {
        setOnViewClick(binding.tvStartTime, binding.tvEndTime, binding.layoutSubject,binding.workTypeLayout);
        setOnViewClick(binding.tvWorkStatistics, binding.tvGrowthComparison, binding.tvComplete, binding.tvGeneralWork, binding.tvSubsidiaryWork,
                binding.layoutSubsidiaryWorkName);
        // Runs after the click wiring, so the pages and presenter exist before most handlers use
        // them.
        initFragment();
    }

    //初始化Fragment
    private void initFragment() {
        // Cleared first so that a repeated call does not append a second pair of pages.
        fragments.clear();
        // The first getGrowthDateReqEntity call fills in default dates, so startTime and endTime
        // hold values from here on.
        workStatisticsFragment = new WorkStatisticsFragment(getGrowthDateReqEntity());
        growthComparisonFragment = new GrowthComparisonFragment(getGrowthDateReqEntity());

        fragments.add(workStatisticsFragment);
        fragments.add(growthComparisonFragment);
        SynopsisViewPageAdapter synopsisViewPageAdapter = new SynopsisViewPageAdapter(activity.getSupportFragmentManager(), fragments);
        binding.viewPager2.setAdapter(synopsisViewPageAdapter);

        // At this point no subject has been chosen, so the first list request sends subjectId -1.
        basePresenter = new GrowthFragmentPresenter(this);
        basePresenter.requestData(getSubsidiaryListReq());//请求辅教作业列表
    }

    @Override
    public void refreshUI(int type, Object t) {
        // Only type 1, the subsidiary work list reply, is handled; other types are ignored.
        if (type == 1) {
            subsidiaryWorkRepEntity = (SubsidiaryWorkRepEntity) t;
        }
    }

    @Override
    public void onViewClick(View view) {
        // Returns to page 0. The first flag is true unless the work type label shows subsidiary
        // work.
        if (view.getId() == R.id.tv_work_statistics) {
            //工作统计
            setSelectStyle(!"教辅作业".equals(binding.tvWorkType.getText().toString()), true);
            binding.tvWorkStatistics.setBackgroundResource(R.mipmap.search_text_back);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            binding.tvGrowthComparison.setBackgroundResource(R.mipmap.sreach_time_back);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            binding.viewPager2.setCurrentItem(0);
        } else if (view.getId() == R.id.tv_growth_comparison) {
            //成长比较
            if ("全部".equals(binding.tvSubject.getText().toString())) {
                // Comparison takes no all-subjects choice, so an "all" label is swapped for the
                // first subject with id 1.
                binding.tvSubject.setText("语文");
                subjectId = 1;
            }
            binding.tvWorkStatistics.setBackgroundResource(R.drawable.sreach_select_text);
            binding.tvWorkStatistics.setTextColor(ContextCompat.getColor(activity, R.color.afafaf));
            binding.tvGrowthComparison.setBackgroundResource(R.drawable.sreach_select_tim);
            binding.tvGrowthComparison.setTextColor(ContextCompat.getColor(activity, R.color.gray_2e2e2e));
            binding.viewPager2.setCurrentItem(1);
            // Called after the pager moves to page 1, so the comparison branch requests data using
            // the subject just forced.
            setSelectStyle(!"教辅作业".equals(binding.tvWorkType.getText().toString()), false);
        } else if (view.getId() == R.id.tv_start_time) {
            //选择开始时间
            timeType = 0;
            timePickerView();
        } else if (view.getId() == R.id.tv_end_time) {
            //选择结束时间
            timeType = 1;
            timePickerView();
        } else if (view.getId() == R.id.layout_subject) {
            // The popup is created once. The flag passed to show tells it whether the statistics
            // page is current.
            if (selectSubjectPopupWindow == null) {
                selectSubjectPopupWindow = new SelectSubjectPopupWindow(activity);
            }
            if (!selectSubjectPopupWindow.isShow()) {
                //显示学科弹窗
                selectSubjectPopupWindow.show(this, binding.tvSubject, binding.viewPager2.getCurrentItem() == 0);
            }
        } else if (view.getId() == R.id.no_data_layout) {
            //重新加载
            workStatisticsFragment.basePresenter.requestData(getGrowthDateReqEntity());
        } else if (view.getTag() != null) {
            // Because this tag test comes before the tv_complete, work type and name ids, a tag on
            // any of those views would send its taps here. While the subject popup is open, a
            // tagged tap counts as choosing a subject.
            if (selectSubjectPopupWindow != null && selectSubjectPopupWindow.isShow()) {
                //选中的科目
                selectSubjectPopupWindow.dismiss();
                binding.tvSubject.setText(view.getTag().toString());
                // The tag text is the subject name; StringUtil maps it to the id sent in every
                // request.
                subjectId = StringUtil.getSubjectId(view.getTag().toString());
                workStatisticsFragment.basePresenter.requestData(getGrowthDateReqEntity());

                // A new subject makes the chosen subsidiary work invalid, so its label, its tag
                // and homeworkId are cleared together.
                binding.tvSubsidiaryWorkName.setText("教辅名称");
                binding.tvSubsidiaryWorkName.setTag(null);
                homeworkId = 0;
            }
        } else if (view.getId() == R.id.tv_complete) {
            //完成
            if (binding.viewPager2.getCurrentItem() == 0) {
                // The done button queries only the visible page: page 0 is statistics and page 1
                // is comparison.
                if (workStatisticsFragment != null && workStatisticsFragment.basePresenter != null) {
                    workStatisticsFragment.basePresenter.requestData(getGrowthDateReqEntity());
                }
            } else if (binding.viewPager2.getCurrentItem() == 1) {
                if (growthComparisonFragment != null && growthComparisonFragment.basePresenter != null) {
                    if ("教辅作业".equals(binding.tvWorkType.getText().toString())) {
                        // A subsidiary comparison needs a chosen work. With homeworkId 0 only a
                        // toast appears; otherwise getGrowthDateReqEntity2 adds the homework id to
                        // the dates and subject.
                        if(homeworkId==0){
                            Toast.makeText(activity, "请选择要查询的教辅作业", Toast.LENGTH_SHORT).show();
                        }else {
                            growthComparisonFragment.basePresenter.requestData(getGrowthDateReqEntity2());
                        }
                    }else {
                        growthComparisonFragment.basePresenter.requestData(getGrowthDateReqEntity());
                    }
                }
            }
        }else  if (view.getId() == R.id.work_type_layout) {
            //作业类型 点击显示
            binding.layoutWorkTypeSelect.setVisibility(binding.layoutWorkTypeSelect.isShown() ? View.GONE : View.VISIBLE);
        }else if (view.getId() == R.id.tv_general_work) {
            //日常作业
            binding.tvWorkType.setText("日常作业");
            // General work maps to the statistics branch on page 0 and to the comparison branch on
            // page 1.
            setSelectStyle(true, binding.viewPager2.getCurrentItem() == 0 ? true : false);
        }else if (view.getId() == R.id.tv_subsidiary_work) {
            //教辅作业
            binding.tvWorkType.setText("教辅作业");
            // Subsidiary work on page 0 clears the subject and hides the top row; on page 1 it
            // shows the work name picker.
            setSelectStyle(false, binding.viewPager2.getCurrentItem() == 0);
        }else if (view.getId() == R.id.layout_subsidiary_work_name) {
            //教辅名称
            if (binding.recyclerViewWorkNames.isShown()) {
                binding.recyclerViewWorkNames.setVisibility(View.GONE);
            } else {
                binding.recyclerViewWorkNames.setVisibility(View.VISIBLE);
                // Rebuilt each time the list opens, so it matches the current subjectId.
                setWorkNamesAdapter();
            }
        }
    }

    //设置列表
    private void setWorkNamesAdapter() {
        // Nothing happens until the list reply has arrived.
        if (subsidiaryWorkRepEntity != null && subsidiaryWorkRepEntity.getResData() != null) {
            List<SubsidiaryWorkRepEntity.ResDataBean> resDataBeans = new ArrayList<>();
            for (int i = 0; i < subsidiaryWorkRepEntity.getResData().size(); i++) {
                // Example: with subjectId 2, only entries whose getSubjectId() is 2 are kept.
                if (subsidiaryWorkRepEntity.getResData().get(i).getSubjectId() == subjectId) {
                    //选出同一科目的教辅作业
                    resDataBeans.add(subsidiaryWorkRepEntity.getResData().get(i));
                }
            }
            // Even when nothing matches, an empty adapter is still installed after the toast,
            // which replaces any earlier list.
            if(resDataBeans.size()==0){
                Toast.makeText(activity, "该科目没有找到教辅作业", Toast.LENGTH_SHORT).show();
            }

            SubsidiaryWorkListAdapter adapter = new SubsidiaryWorkListAdapter(activity, resDataBeans, null);
            // Tapping an entry closes the list and stores the homework id both as the label's tag
            // and in homeworkId; setSelectStyle reads that tag back later.
            setLinearAdapter(binding.recyclerViewWorkNames, 1, adapter, new OnRecyclerItemClickListener<SubsidiaryWorkRepEntity.ResDataBean>() {
                @Override
                public void getItem(View view, List<SubsidiaryWorkRepEntity.ResDataBean> data, int position) {
                    binding.recyclerViewWorkNames.setVisibility(View.GONE);
                    binding.tvSubsidiaryWorkName.setText(data.get(position).getHomeworkName());
                    binding.tvSubsidiaryWorkName.setTag(data.get(position).getHomeworkId());
                    homeworkId = data.get(position).getHomeworkId();
                }
            });
        }
    }

    //设置选择界面时的一些样式
    private void setSelectStyle(boolean isGeneralWork, boolean isTask) {
        // Every call closes the work type menu first. The two flags choose between four cases:
        // general work with statistics, general work with comparison, subsidiary work with
        // statistics, and subsidiary work with comparison.
        binding.layoutWorkTypeSelect.setVisibility(View.GONE);
        if (isGeneralWork && isTask) {
            // Example: when subjectId is -1 and the label reads a subject name, that name's id is
            // used; if the label still maps to -1, the id becomes 1.
            if (subjectId == -1) {
                subjectId = StringUtil.getSubjectId(binding.tvSubject.getText().toString());
            }
            if (subjectId == -1) {
                subjectId = 1;
            }
            //如果是日常作业，且是工作统计页面
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.layoutSelectTime.setVisibility(View.VISIBLE);
            //显示当前选择的时间
            binding.layoutSubsidiaryWorkName.setVisibility(View.GONE);
            // The statistics page receives the refreshed shared request through refreshUI type 2
            // rather than a direct presenter call.
            workStatisticsFragment.refreshUI(2, getGrowthDateReqEntity());
        } else if (isGeneralWork) {
            //成长比较
            if (subjectId == -1) {
                subjectId = 1;
            }
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.layoutSelectTime.setVisibility(View.VISIBLE);
            //显示当前选择的时间
            binding.layoutSubsidiaryWorkName.setVisibility(View.GONE);

            // Skipped while the comparison page or its presenter is null.
            if (growthComparisonFragment != null && growthComparisonFragment.basePresenter != null) {
                growthComparisonFragment.basePresenter.requestData(getGrowthDateReqEntity());
            }
        } else if (isTask) {
            //工作统计
            if (subjectId != -1) {
                subjectId = -1;
            }
            // The top row is hidden, and the statistics page receives the list parameters, with
            // subjectId -1, through refreshUI type 3.
            binding.layoutTop.setVisibility(View.GONE);
            binding.layoutSelectTime.setVisibility(View.VISIBLE);
            //显示当前选择的时间
            binding.layoutSubsidiaryWorkName.setVisibility(View.GONE);
            workStatisticsFragment.refreshUI(3, getSubsidiaryListReq());
        } else {
            if (subjectId == -1) {
                subjectId = 1;
            }
            // Restores homeworkId from the label's tag. After a subject change the tag is null, so
            // homeworkId stays 0.
            if (binding.tvSubsidiaryWorkName.getTag() != null) {
                // The tag was set from getHomeworkId(), so it unboxes back to an int.
                homeworkId = (int) binding.tvSubsidiaryWorkName.getTag();
            }
            binding.layoutTop.setVisibility(View.VISIBLE);
            // In subsidiary comparison the work name row takes the place of the date row.
            binding.layoutSelectTime.setVisibility(View.GONE);
            binding.layoutSubsidiaryWorkName.setVisibility(View.VISIBLE);
        }
    }

    //打开时间选择
    private void timePickerView() {
        // Built once with only year, month and day wheels, empty unit labels, dialog display and
        // wrap-around scrolling.
        if (pvTime == null) {
            //时间选择器
            pvTime = new TimePickerView.Builder(activity, this)
                    .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier((float) 2.2)//设置选择器条目行距
                    .isDialog(true)
                    .isCyclic(true)//循环滚动
                    .build();
        }
        // Reset to the current date every time it opens, rather than to the last pick.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The picked date only updates a field and its label; it takes effect when the next
        // request getter runs.
        if (timeType == 0) {
            startTime = StringUtil.getLongTimeToYMD(date.getTime());
            binding.tvStartTime.setText(startTime);
        } else {
            endTime = StringUtil.getLongTimeToYMD(date.getTime());
            binding.tvEndTime.setText(endTime);
        }
    }

    //返回需要的参数
    private GrowthDateReqEntity getGrowthDateReqEntity() {
        // Example: with nothing picked, the range runs from the first day of the current month to
        // today.
        if (TextUtils.isEmpty(startTime)) {
            startTime = StringUtil.getMonthFirstDay();
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
        }
        // The user id is read from global user info on each call, so it follows the current login.
        growthDateReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        growthDateReqEntity.setSubjectId(subjectId);
        growthDateReqEntity.setSearchStartDate(startTime);
        growthDateReqEntity.setSearchEndDate(endTime);
        return growthDateReqEntity;
    }

    //返回需要的参数
    private GrowthDateReqEntity2 getGrowthDateReqEntity2() {
        // Unlike the shared request, a new object is built on each call, and it also carries
        // homeworkId.
        GrowthDateReqEntity2 entity2 = new GrowthDateReqEntity2();
        if (TextUtils.isEmpty(startTime)) {
            startTime = StringUtil.getMonthFirstDay();
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
        }
        entity2.setUserId(OverallData.getUserInfo().getUserId());
        entity2.setSubjectId(subjectId);
        entity2.setSearchStartDate(startTime);
        entity2.setSearchEndDate(endTime);
        entity2.setHomeworkId(homeworkId);
        return entity2;
    }

    //返回 请求 教辅作业列表 的参数
    private Map<String, Integer> getSubsidiaryListReq() {
        // A new map on each call, with subjectId as it stands now (-1 when no subject is chosen).
        Map<String, Integer> req = new HashMap<>();
        req.put("subjectId", subjectId);
        req.put("userId", OverallData.getUserInfo().getUserId());
        return req;
    }
}
