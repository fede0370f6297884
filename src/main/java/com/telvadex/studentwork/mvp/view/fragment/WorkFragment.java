/*
 * Hosts the homework screen: a ViewPager with one WorkItemFragment page per entry in
 * OverallData.subjects, a label bar, a correction-state filter, search, subsidiary-work and
 * new-homework buttons, and a pen connect icon. Tab changes and filter picks fill a shared
 * HistoryWorkReqEntity and pass it to the selected page's presenter as logicMethod(2, ...).
 * Creating homework starts in confirm, which stores subjectId and sends a create request through
 * WorkPresenter; refreshUI type 2 then opens WriteWorkActivity on a matching loaded entry or a new
 * one. Child pages read the filter back through getUIData(1) and report the today count through
 * refreshUI(1).
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.WorkItemFragmentAdapter;
import com.telvadex.studentwork.bluetooth.BlueToothReceiver;
import com.telvadex.studentwork.bluetooth.BluetoothUtil;
import com.telvadex.studentwork.databinding.WorkFragmentBinding;
import com.telvadex.studentwork.entity.CreateWorkReqEntity;
import com.telvadex.studentwork.entity.HistoryWorkReqEntity;
import com.telvadex.studentwork.entity.LabelLayoutEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.WorkItemEntity;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.mvp.presenter.WorkPresenter;
import com.telvadex.studentwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.studentwork.mvp.view.SearchWorkActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.CheckTypePopupWindow;
import com.telvadex.studentwork.view.HintDialogView;
import com.telvadex.studentwork.view.NewWorkPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the confirm target for subject picks, the Bluetooth disconnect callback
 * and the pager listener, so all three event sources share the same fields.
 */
public class WorkFragment extends BaseFragment<Integer, WorkItemEntity, WorkFragmentBinding> implements DialogConfirmInterface, BlueToothReceiver.OnBlueDisconnected, ViewPager.OnPageChangeListener {
    private CheckTypePopupWindow checkTypePopupWindow;
    private int correctState = -1;//批改状态 -1全部 1已批 其他未批
    private String keywords = "";//搜索关键字
    private List<WorkItemFragment> fragments;
    /**
     * One request object is reused: setSearchData overwrites its fields on each call, so every
     * reload sends this same instance with the current tab and filter.
     */
    private HistoryWorkReqEntity historyWorkReqEntity = new HistoryWorkReqEntity();
    /**
     * Sent as the page number by setSearchData; nothing in this class changes it, so tab and
     * filter reloads ask for page 1.
     */
    private int pageIndex = 1;
    /**
     * Set by confirm from the chosen subject name and read later by refreshUI type 2 to match or
     * build the homework entry.
     */
    private int subjectId;//科目id
    private NewWorkPopupWindow newWorkPopupWindow;
    /**
     * Index of the selected page, kept current by onPageSelected; it indexes both fragments and
     * OverallData.subjects, which initViewPager fills in the same order and length.
     */
    private int position;//当前学科

    @Override
    protected void initData() {
        // Registers in a static slot; onDestroyView clears it only if it still points here, so a
        // later registrant is not wiped.
        BlueToothReceiver.onBlueDisconnected = this;
        setOnViewClick(binding.ivConnectPen, binding.layoutCheckType, binding.layoutSearch, binding.ivNewWork,binding.tvSubsidiaryWork);
        // The presenter must exist before confirm calls requestData on it.
        basePresenter = new WorkPresenter(this);
        initViewPager();
    }

    @Override
    public void refreshUI(int type, Integer object) {
        super.refreshUI(type, object);
        // Type 1 carries the today-homework count from page 0; the label is updated only while
        // that page is selected.
        if (type == 1) {
            if (position == 0) {
                binding.labelLayoutView.setWorkNumb(object);
            }
        } else if (type == 2) {//确认新建作业
            // object is the homework id answered for the create request; for 0 a fresh entry is
            // stamped with the current time, user and subject and opened with type "new".
            if (object == 0) { //返回0时直接新建作业
                TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean bean = new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
                bean.setHomeworkDate(StringUtil.getLongTimeToString(System.currentTimeMillis()));
                bean.setHomeworkName(StringUtil.getLongTimeToYMD(System.currentTimeMillis()));
                bean.setUserName(OverallData.getUserInfo().getUserName());
                bean.setSubjectId(subjectId);
                Intent intent = new Intent(activity, WriteWorkActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("type", "new");
                startActivity(intent);
            } else {
                // Otherwise page 0's loaded groups are searched for one with the same subject and
                // an entry whose homeworkId equals object; e.g. object 57 with a group for
                // subjectId holding id 57 opens that stored entry, without the "type" extra.
                for (int i = 0; i < fragments.get(0).adapterData.size(); i++) {
                    if (fragments.get(0).adapterData.get(i).getSubjectId() == subjectId && fragments.get(0).adapterData.get(i).getHomeworkViewModelList() != null && fragments.get(0).adapterData.get(i).getHomeworkViewModelList().size() > 0) {//指定科目已有作业
                        for (int j = 0; j < fragments.get(0).adapterData.get(i).getHomeworkViewModelList().size(); j++) {
                            if (fragments.get(0).adapterData.get(i).getHomeworkViewModelList().get(j).getHomeworkId() == object) { //找到对应作业
                                Intent intent = new Intent(activity, WriteWorkActivity.class);
                                intent.putExtra("data", fragments.get(0).adapterData.get(i).getHomeworkViewModelList().get(j));
                                startActivity(intent);
                                return;
                            }
                        }
                    }
                }
                //未找到对应作业 新建
                TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean bean = new TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean();
                // No loaded entry matched, so an entry is built as in the 0 case but carrying the
                // returned id and no "type" extra.
                bean.setHomeworkDate(StringUtil.getLongTimeToString(System.currentTimeMillis()));
                bean.setHomeworkName(StringUtil.getLongTimeToYMD(System.currentTimeMillis()));
                bean.setUserName(OverallData.getUserInfo().getUserName());
                bean.setSubjectId(subjectId);
                bean.setHomeworkId(object);
                Intent intent = new Intent(activity, WriteWorkActivity.class);
                intent.putExtra("data", bean);
                startActivity(intent);
            }
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        List<LabelLayoutEntity> list = new ArrayList<>();
        // One page and one label per subject, in the same order; only the first label starts
        // selected.
        for (int i = 0; i < OverallData.subjects.length; i++) {
            WorkItemFragment fragment = new WorkItemFragment();
            fragment.init(OverallData.subjects[i], this);
            fragments.add(fragment);
            LabelLayoutEntity layoutEntity = new LabelLayoutEntity();
            layoutEntity.setLabelName(OverallData.subjects[i]);
            if (i == 0) {
                layoutEntity.setSelect(true);
            } else {
                layoutEntity.setSelect(false);
            }
            list.add(layoutEntity);
        }
        WorkItemFragmentAdapter itemFragmentAdapter = new WorkItemFragmentAdapter(getChildFragmentManager(), 1, fragments);
        binding.viewPager.setAdapter(itemFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        // With the limit equal to the page count every page stays alive, so refreshUI can read
        // page 0's adapterData and filter changes can reach any page's presenter.
        binding.viewPager.setOffscreenPageLimit(OverallData.subjects.length);
        binding.labelLayoutView.setData(activity, list, binding.viewPager);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_connect_pen) {
            // With a pen connected, the confirm dialog disconnects it and stores the name "未连接笔",
            // which disconnected() later checks to choose the icon.
            if (BluetoothUtil.getInstance().isConnected()) {
                new HintDialogView(activity, new DialogConfirmInterface() {
                    @Override
                    public void confirm(String content) {
                        BluetoothUtil.getInstance().interrupt();
                        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
                        userInfoEntity.setPenName("未连接笔");
                        OverallData.setUserInfo(userInfoEntity);
                        binding.ivConnectPen.setImageResource(R.mipmap.iv_no_connect);
                        Toast.makeText(app, "当前连接笔已断开", Toast.LENGTH_SHORT).show();
                    }
                }, "是否断开当前连接笔", true);
            } else {
                // No pen connected: the device list opens with request code 111.
                startActivityForResult(new Intent(activity, BluetoothDeviceActivity.class), 111);
            }
        } else if (v.getId() == R.id.layout_check_type) {//选择批改状态
            if (checkTypePopupWindow == null) {
                checkTypePopupWindow = new CheckTypePopupWindow();
            }
            checkTypePopupWindow.show(activity, this, binding.layoutCheckType);
        } else if (v.getId() == R.id.layout_search) {//搜索作业
            startActivity(new Intent(activity, SearchWorkActivity.class));
        } else if (v.getId() == R.id.iv_new_work) {//新作业
            if (newWorkPopupWindow == null) {
                newWorkPopupWindow = new NewWorkPopupWindow();
            }
            newWorkPopupWindow.show(activity, this, binding.ivNewWork);
        } else if (v.getId() == R.id.tv_subsidiary_work) {
            startActivity(new Intent(activity, SubsidiaryWorkActivity.class));
        } else {//选择批改状态
            // Views with a tag reaching this branch are taken as filter choices; the tag parses to
            // the new correctState, e.g. "1" shows "已批", "-1" shows "全部", any other number shows
            // "未批".
            if (v.getTag() != null) {
                checkTypePopupWindow.dismiss();
                correctState = Integer.parseInt(v.getTag().toString());
                binding.tvCheckType.setText(correctState == -1 ? "全部" : correctState == 1 ? "已批" : "未批");
                // Only the visible page reloads with the new filter.
                fragments.get(position).basePresenter.logicMethod(2, setSearchData());
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // The subsidiary button shows only on page 0 and the filter only on other pages; the
        // isShown checks skip setVisibility when the state already matches.
        binding.tvSubsidiaryWork.setVisibility(position==0 ?View.VISIBLE:View.GONE);
        binding.labelLayoutView.setCurrentLabel(position);
        if (position == 0 && binding.layoutCheckType.isShown()) {
            binding.layoutCheckType.setVisibility(View.GONE);
        } else if (position != 0 && !binding.layoutCheckType.isShown()) {
            binding.layoutCheckType.setVisibility(View.VISIBLE);
        }
        // Any exception from the reload is printed and the page switch still completes.
        try {//今日作业页不在此刷新
            if (position>0) {
                fragments.get(position).basePresenter.logicMethod(2, setSearchData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private HistoryWorkReqEntity setSearchData() {//设置搜索数据
        // The subject id comes from the current tab's label; the page size is fixed at 10.
        historyWorkReqEntity.setSubjectId(StringUtil.getSubjectId(OverallData.subjects[position]));
        historyWorkReqEntity.setCorrectState(correctState);
        historyWorkReqEntity.setPageIndex(pageIndex);
        historyWorkReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        historyWorkReqEntity.setPageSize(10);
        return historyWorkReqEntity;
    }

    @Override
    public void disconnected() {//断开连接
        // The icon follows the stored pen name, not a fresh check of the connection.
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName())) {
            binding.ivConnectPen.setImageResource(R.mipmap.iv_no_connect);
        } else {
            binding.ivConnectPen.setImageResource(R.mipmap.iv_connect_blu);
        }
    }

    @Override
    public void confirm(String content) {//选择确认科目
        // content is taken as a subject name; its id is kept in subjectId for refreshUI type 2,
        // and the create request goes out with the current user and time.
        subjectId = StringUtil.getSubjectId(content);
        CreateWorkReqEntity createWorkReqEntity = new CreateWorkReqEntity();
        createWorkReqEntity.setSubjectId(subjectId);
        createWorkReqEntity.setUserId(OverallData.getUserInfo().getUserId());
        createWorkReqEntity.setHomeworkTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        basePresenter.requestData(createWorkReqEntity);
    }

    @Override
    public Object getUIData(int type, Object... objects) {
        // Type 1 returns the current filter; WorkItemFragment forwards its own type 1 query here.
        if (type == 1) {
            return correctState;
        }
        return super.getUIData(type, objects);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the receiver stops calling disconnected() on this fragment's
        // binding.
        if (BlueToothReceiver.onBlueDisconnected == this) {
            BlueToothReceiver.onBlueDisconnected = null;
        }
        super.onDestroyView();
    }

    @Override
    public int setOnCreateView() {
        return R.layout.work_fragment;
    }

    @Override
    public void getHttpError(String url, String message) {
        // Only a failed homework/unAssignDetail call shows a message, saying the subject has no
        // teacher; other errors are ignored and super is not called. The toast runs in a Runnable
        // passed to OverallData.hd.post.
        if (url.equals("homework/unAssignDetail")) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "没有该科目老师，创建失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
