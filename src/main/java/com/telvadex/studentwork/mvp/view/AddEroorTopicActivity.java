/*
 * Screen that lists error books in a two-column grid and lets the user add to an existing one or
 * create a new one. The presenter delivers the books through getAdapterData into the shared
 * adapterData list. Tapping a book marks it selected and opens a confirmation dialog whose
 * callback calls logicMethod with code 2 and that book's id. The new-book dialog reports back
 * through confirm, which calls logicMethod with code 1 and the entered name.
 */
package com.telvadex.studentwork.mvp.view;

import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.MyErrorTopicAdapter;
import com.telvadex.studentwork.databinding.ActivityAddEroorTopicBinding;
import com.telvadex.studentwork.entity.ErrorBookListRepEntity;
import com.telvadex.studentwork.entity.MyErrorTopicEntity;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.AddEroorTopicPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.ScreenUtils;
import com.telvadex.studentwork.view.HintDialogView;
import com.telvadex.studentwork.view.NewErrorTopicDialog;

import java.util.List;

/**
 * 加入错题本
 */

public class AddEroorTopicActivity extends BaseActivity<ErrorBookListRepEntity, MyErrorTopicEntity, ActivityAddEroorTopicBinding> implements DialogConfirmInterface, OnRecyclerItemClickListener {

    private MyErrorTopicAdapter adapter;
    private int workHeight;

    public void initData() {
        ScreenUtils.initScreen(AddEroorTopicActivity.this);
        mTitle_bar.setCentreText("加入错题本");
        // workHeight is the screen width scaled by the ACTIVE_PAGE_Y / ACTIVE_PAGE_X ratio, so the
        // height stays proportional to the width.
        workHeight = (int) (ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X);
        // Only the title bar's right text and the new-topic layout are registered here; their
        // clicks go through BaseActivity.onClick into onViewClick below.
        setOnViewClick(mTitle_bar.getRight_tv(), binding.layoutNewTopic);
        // Stored in the base field so onViewClick, confirm and the dialog callback all reach the
        // same presenter.
        basePresenter = new AddEroorTopicPresenter(this);
    }

    public void refreshUI(int type, ErrorBookListRepEntity dataEntity) {
        super.refreshUI(type, dataEntity);

    }


    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.layout_new_topic) {
            // The activity itself is passed as the dialog's DialogConfirmInterface, so the
            // dialog's confirmation arrives in confirm below.
            new NewErrorTopicDialog(this, this, 1);
        } else if (v.getId() == R.id.no_data_layout) {
            basePresenter.requestData();
        }
    }

    @Override
    public void getAdapterData(List<MyErrorTopicEntity> adapterData) {
        super.getAdapterData(adapterData);

        if (adapter == null) {
            // The adapter is built once around the activity's own adapterData list, which the base
            // getAdapterData refills in place, so later loads only need notifyDataSetChanged.
            adapter = new MyErrorTopicAdapter(this, this.adapterData, AddEroorTopicActivity.this, false);
            setGridAdapter(binding.recyclerView, 2, adapter, AddEroorTopicActivity.this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void confirm(String addErrorBookName) {
        basePresenter.logicMethod(1, addErrorBookName);
    }


    @Override
    public void getItem(View view, List data, int position) {

        HintDialogView hintDialogView = new HintDialogView(this, new DialogConfirmInterface() {
            @Override
            public void confirm(String s) {
                // adapterData is read at the tapped position when the user confirms, not when the
                // dialog is built.
                basePresenter.logicMethod(2, adapterData.get(position).getErrorBookId());
            }
        }, "是否加入到该错题本?", true);


        // Marks only the tapped book and clears every other one, so at most one item is selected;
        // tapping position 2 of 4 leaves only index 2 true.
        for (int i = 0; i < adapterData.size(); i++) {
            if (i == position) {
                adapterData.get(i).setSelect(true);
            } else {
                adapterData.get(i).setSelect(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_eroor_topic;
    }


}
