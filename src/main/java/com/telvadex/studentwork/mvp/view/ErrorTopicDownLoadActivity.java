/*
 * Lists the user's error books in a two-column grid where each book can be opened, renamed or
 * ticked for deletion. Ticking flips the book's own select flag and mirrors it into
 * deleteErrorTopics, whose size alone decides whether the title bar offers "删除". The delete prompt
 * and the rename dialog both answer through confirm, which sends presenter method 2 with every
 * ticked id or method 1 with the new name for the book at the stored position. Each list load from
 * the base class arrives in getAdapterData, which resets the title bar and the selection map.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.MyErrorTopicAdapter;
import com.telvadex.studentwork.databinding.ActivityErrorTopicDownLoadBinding;
import com.telvadex.studentwork.entity.ErrorBookListRepEntity;
import com.telvadex.studentwork.entity.ErrorTopicBookDeleteReqEntity;
import com.telvadex.studentwork.entity.MyErrorTopicEntity;
import com.telvadex.studentwork.entity.RenameErrorBookReqEntity;
import com.telvadex.studentwork.interfaces.DialogConfirmInterface;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.ErrorTopicDownLoadPresenter;
import com.telvadex.studentwork.utils.ScreenUtils;
import com.telvadex.studentwork.view.HintDialogView;
import com.telvadex.studentwork.view.NewErrorTopicDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 错题本列表
 */
public class ErrorTopicDownLoadActivity extends BaseActivity<ErrorBookListRepEntity, MyErrorTopicEntity, ActivityErrorTopicDownLoadBinding> implements DialogConfirmInterface, OnRecyclerItemClickListener {

    private HintDialogView hintDialogView;
    private NewErrorTopicDialog newErrorTopicDialog;
    private MyErrorTopicAdapter adapter;
    /**
     * Ticked books keyed by adapter position; only its size is read, because confirm collects the
     * ids to delete from each entity's select flag instead.
     */
    private Map<Integer, MyErrorTopicEntity> deleteErrorTopics = new HashMap<>();
    /**
     * Position of the book whose rename icon was tapped last, read by confirm when the rename
     * dialog returns a name.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_topic_down_load;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText("错题本");
        ScreenUtils.initScreen(this);
        basePresenter = new ErrorTopicDownLoadPresenter(this);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv) {
            // The prompt is built on the first tap and only re-shown on later taps; show() is
            // called only in the else branch.
            if (hintDialogView == null) {
                hintDialogView = new HintDialogView(this, this, "确定要删除该做题本?", true);
            } else {
                hintDialogView.show();
            }
        } else if (view.getId() == R.id.no_data_layout) {
            // Tapping the empty-state layout asks the presenter to load the list again.
            basePresenter.requestData();
        }
    }

    @Override
    public void getAdapterData(List<MyErrorTopicEntity> adapterList) {
        super.getAdapterData(adapterList);
        // A reloaded list has nothing selected.
        deleteErrorTopics.clear();
        mTitle_bar.setRight_tv("");
        // The adapter is built once over the shared adapterData list, so later loads only need a
        // refresh notification.
        if (adapter == null) {
            adapter = new MyErrorTopicAdapter(this, adapterData, this, true);
            setGridAdapter(binding.recyclerView, 2, adapter, this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItem(View view, List list, int positions) {
        if (view.getId() == R.id.iv_rename) {
            position = positions;
            // Built once and reused; the name typed into it comes back through confirm, which
            // pairs it with position.
            if (newErrorTopicDialog == null) {
                newErrorTopicDialog = new NewErrorTopicDialog(this, this, 2);
            } else {
                newErrorTopicDialog.show();
            }
        } else if (view.getId() == R.id.iv_select) {
            // The flag is toggled first and the map follows it, e.g. tapping book 3 twice puts
            // then removes key 3, the size drops to 0 and the delete text and its listener are
            // cleared.
            adapterData.get(positions).setSelect(!adapterData.get(positions).isSelect());
            adapter.notifyDataSetChanged();
            if (adapterData.get(positions).isSelect()) {
                deleteErrorTopics.put(positions, adapterData.get(positions));
            } else {
                deleteErrorTopics.remove(positions);
            }
            if (deleteErrorTopics.size() > 0) {
                mTitle_bar.setRight_tv("删除");
                setOnViewClick(mTitle_bar.getRight_tv());
            } else {
                mTitle_bar.setRight_tv("");
                mTitle_bar.getRight_tv().setOnClickListener(null);
            }
        } else {
            // Any other view in the item opens that book's collection screen with its name and id.
            Intent intent = new Intent(this, ErrorTopicCollcetActivity.class);
            intent.putExtra("name", adapterData.get(positions).getErrorBookName());
            intent.putExtra("id", adapterData.get(positions).getErrorBookId());
            startActivity(intent);
        }
    }

    @Override
    public void confirm(String messgage) {
        // confirm serves both dialogs; only the delete prompt's exact text means delete, and any
        // other string is taken as the new book name.
        if (messgage.equals("确定要删除该做题本?")) {
            List<Integer> errorBookIds = new ArrayList<>();
            // Ids come from a scan of the select flags over the whole list, not from
            // deleteErrorTopics.
            for (int i = 0; i < adapterData.size(); i++) {
                if (adapterData.get(i).isSelect()) {
                    errorBookIds.add(adapterData.get(i).getErrorBookId());
                }
            }
            ErrorTopicBookDeleteReqEntity deleteReqEntity = new ErrorTopicBookDeleteReqEntity();
            deleteReqEntity.setErrorBookIdList(errorBookIds);
            basePresenter.logicMethod(2, deleteReqEntity);
        } else {
            RenameErrorBookReqEntity renameErrorBookReqEntity = new RenameErrorBookReqEntity();
            renameErrorBookReqEntity.setErrorBookId(adapterData.get(position).getErrorBookId());
            renameErrorBookReqEntity.setErrorBookName(messgage);
            basePresenter.logicMethod(1, renameErrorBookReqEntity);
        }
    }

}
