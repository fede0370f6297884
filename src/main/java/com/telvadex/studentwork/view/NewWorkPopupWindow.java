/*
 * Shows a full-width popup for starting new work, and dims the activity window while the popup is
 * open. The popup first offers a choice of work type. One option opens SubsidiaryWorkActivity; the
 * other swaps the choice for a three-column grid of nine fixed subject names. Picking a subject
 * marks it as the only selected entry, passes its name to the DialogConfirmInterface, and closes
 * the popup 50 ms later on the shared handler. show() must run before the other methods, since it
 * sets every field they use.
 */
package com.telvadex.studentwork.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.NewWorkPopupAdapter;
import com.telvadex.studentwork.entity.NewWorkPopupEntity;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

public class NewWorkPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener, OnRecyclerItemClickListener {
    private WindowManager.LayoutParams lp;
    private PopupWindow popupWindow;
    private DialogConfirmInterface dialogConfirmInterface;
    private BaseActivity activity;
    private NewWorkPopupAdapter adapter;
    /**
     * Subject names for the grid, in display order; initData copies each one into a fresh,
     * unselected entry.
     */
    private String[] data = {"语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};
    /**
     * Backing list handed to the adapter; getItem changes its selection flags in place and then
     * notifies the adapter.
     */
    private List<NewWorkPopupEntity> list = new ArrayList<>();
    private View layout_work_type;
    private RecyclerView recyclerView;

    public void show(BaseActivity activity, DialogConfirmInterface dialogConfirmInterface, View view) {
        this.activity = activity;
        this.dialogConfirmInterface = dialogConfirmInterface;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.new_work_popup_window, null);
        TextView tv_subsidiary = contentView.findViewById(R.id.tv_subsidiary);
        tv_subsidiary.setOnClickListener(this);
        layout_work_type = contentView.findViewById(R.id.layout_work_type);
        TextView tv_verbal = contentView.findViewById(R.id.tv_verbal);
        tv_verbal.setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        setAdapter(recyclerView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景透明
        popupWindow.setFocusable(true);
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(drawable);
        // 动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // The window's attribute object is kept so that onClick and onDismiss can set the same
        // alpha back to 1.
        lp = activity.getWindow().getAttributes();
        // 背景变暗
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The y offset uses integer arithmetic. For an anchor at y = 805 px, 805/8 = 100 and 100*5
        // = 500, so the popup opens at about five eighths of the anchor's screen y.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]/8*5);
    }

    private void setAdapter(RecyclerView rv) {
        // The list is rebuilt on every show, so a selection from an earlier showing is cleared
        // before the adapter is created.
        initData();
        adapter = new NewWorkPopupAdapter(activity, list, null);
        // The grid gets 3 columns, and this object is passed as the OnRecyclerItemClickListener
        // whose getItem handles subject taps.
        activity.setGridAdapter(rv, 3, adapter, this);
    }

    private void initData() {
        list.clear();
        for (int i=0; i<data.length; i++) {
            NewWorkPopupEntity entity = new NewWorkPopupEntity();
            entity.setName(data[i]);
            entity.setSelect(false);
            list.add(entity);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_verbal) {
            // Replaces the type choice with the subject grid inside the same popup, which stays
            // open.
            layout_work_type.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Any other click closes the popup; the subsidiary option also starts its activity.
            popupWindow.dismiss();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
            if (v.getId() == R.id.tv_subsidiary) {
                activity.startActivity(new Intent(activity, SubsidiaryWorkActivity.class));
            }
        }
    }

    /**
     * popupWindow消失调用该方法，其他地方也可以调用
     */
    public void dismiss() {
        // Only valid after show(). Dismissing runs onDismiss, which restores full window opacity.
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void getItem(View view, List list, int position) {
        // The name is read from this class's own list, not from the list parameter, and the
        // callback runs before the new selection is redrawn.
        dialogConfirmInterface.confirm(this.list.get(position).getName());
        // Marks exactly the tapped index as selected. For example, tapping position 2 sets entry 2
        // to true and the other eight entries to false.
        for (int i=0; i<this.list.size(); i++) {
            if (i == position) {
                this.list.get(i).setSelect(true);

            } else {
                this.list.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        // The 50 ms delay lets the updated selection be drawn before the popup closes. Closing
        // then triggers onDismiss, which resets the dimmed background.
        OverallData.hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 50);
    }
}
