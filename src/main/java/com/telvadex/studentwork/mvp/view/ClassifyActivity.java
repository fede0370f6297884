/*
 * Lists unclassified items from ClassifyPresenter and opens the offline details screen for a
 * tapped row. Data is requested on every resume, and each data callback rebuilds the list adapter.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.view.View;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.ClassifyAdapter;
import com.telvadex.studentwork.databinding.ActivityClassifyBinding;
import com.telvadex.studentwork.entity.ClassifyItemEntity;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.ClassifyPresenter;

import java.util.List;

public class ClassifyActivity extends BaseActivity<Object,ClassifyItemEntity, ActivityClassifyBinding> implements OnRecyclerItemClickListener {
    @Override
    public void initData() {
        mTitle_bar.setCentreText("未分类");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created on the first resume and then reused; requesting on each resume
        // reloads the list when the user comes back from details.
        if (basePresenter==null){
            basePresenter=new ClassifyPresenter(this);
        }
        basePresenter.requestData();
    }

    @Override
    public void getAdapterData(List<ClassifyItemEntity> list) {
        super.getAdapterData(list);
        // A new adapter is built over the base class's adapterData on every callback, replacing
        // the previous one.
        ClassifyAdapter classifyAdapter = new ClassifyAdapter(this, adapterData, null);
        setLinearAdapter(binding.recyclerView,1,classifyAdapter,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void getItem(View view, List dataList, int position) {
        Intent intent = new Intent(this, OfflineDetailsActivity.class);
        intent.putExtra("page",adapterData.get(position).getPage());
        // numb is the 1-based row number as a string; the first row, position 0, sends "1".
        intent.putExtra("numb",""+(position+1));
        startActivity(intent);
    }
}
