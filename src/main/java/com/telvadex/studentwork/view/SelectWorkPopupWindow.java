/*
 * Shows a drop-down grid of nine subject names and passes the tapped one to a
 * DialogConfirmInterface. show inflates the panel, rebuilds the entity list from the fixed data
 * array so every item starts unselected, dims the activity window and opens the popup below the
 * anchor view. Tapping an item reports its name, highlights only that item and closes the popup 50
 * ms later; onDismiss restores the window's full brightness.
 */
package com.telvadex.studentwork.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.NewWorkPopupAdapter;
import com.telvadex.studentwork.entity.NewWorkPopupEntity;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建作业
 */

public class SelectWorkPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener, OnRecyclerItemClickListener {
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams lp;
    private BaseActivity activity;
    /**
     * This order is the grid order and the position that getItem indexes.
     */
    private String[] data = {"语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};
    private List<NewWorkPopupEntity> list = new ArrayList<>();
    private NewWorkPopupAdapter adapter;
    private DialogConfirmInterface dialogConfirmInterface;

    public void show(BaseActivity activity, DialogConfirmInterface dialogConfirmInterface, View view) {
        this.activity = activity;
        this.dialogConfirmInterface = dialogConfirmInterface;

        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(activity);
        View promotionView = inflater.inflate(R.layout.new_work_popup_window, null);

        RelativeLayout root_layout = promotionView.findViewById(R.id.root_layout);
        root_layout.setBackgroundResource(R.mipmap.select_work_back);

        RecyclerView recyclerView = promotionView.findViewById(R.id.recyclerView);
        setAdapter(recyclerView);

        //实例化一个PopupWindow,第一个参数是用于显示的view,第二和三个参数指定大小
        popupWindow = new PopupWindow(promotionView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //捕获焦点
        popupWindow.setFocusable(true);

        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(cd);
        //加上动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        //设置背景半透明
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        view.getLocationOnScreen(new int[2]);
        popupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM);

    }

    //设值适配器
    private void setAdapter(RecyclerView recyclerView) {
        // initData runs first, so each show gives a new adapter a fresh unselected list; three
        // columns over nine items makes three rows.
        initData();
        adapter = new NewWorkPopupAdapter(activity, list, null);
        activity.setGridAdapter(recyclerView, 3, adapter, this);
    }

    /**
     * Clearing first stops repeated show calls from appending a second copy of the nine subjects.
     */
    private void initData() {
        list.clear();
        for (int i = 0; i < data.length; i++) {
            NewWorkPopupEntity entity = new NewWorkPopupEntity();
            entity.setName(data[i]);
            entity.setSelect(false);
            list.add(entity);
        }
    }

    @Override
    public void onClick(View v) {
        // Closes the window and restores the alpha directly, which onDismiss also does.
        popupWindow.dismiss();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    //取消
    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The list parameter is ignored and position indexes this.list. The name goes to the callback
     * before the highlight changes: tapping position 1 sends 数学 and leaves only item 1 selected.
     */
    @Override
    public void getItem(View view, List list, int position) {
        dialogConfirmInterface.confirm(this.list.get(position).getName());
        for (int i = 0; i < this.list.size(); i++) {
            if (i == position) {
                this.list.get(i).setSelect(true);
            } else {
                this.list.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        // The dismissal is posted through the shared handler with a 50 ms delay, so the refreshed
        // selection can be drawn before the popup closes.
        OverallData.hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 50);
    }
}
