/*
 * Pages through the homework images of one work detail, one image at a time, and has a button that
 * opens PlayPenActivity. SourceWorkPresenter supplies the image list through getAdapterData.
 * position is the shared index that the arrow buttons move, and every image load and "n/total"
 * label reads it.
 */
package com.telvadex.studentwork.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivitySourceWorkBinding;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.presenter.SourceWorkPresenter;
import com.telvadex.studentwork.utils.GlideUtil;

import java.util.List;

public class SourceWorkActivity extends BaseActivity<WorkDeatailRepEntity, WorkDeatailRepEntity.ImageListBean, ActivitySourceWorkBinding> {

    /**
     * Zero-based index into adapterData; it is not reset when a new list arrives.
     */
    private int position = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_source_work;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText("作业");
        setOnViewClick(binding.ivPlayback, binding.ivNextLeft, binding.ivNextRight);
        basePresenter = new SourceWorkPresenter(this);
    }

    @Override
    public void refreshUI(int code, WorkDeatailRepEntity entity) {
        super.refreshUI(code, entity);
    }

    @Override
    public void getAdapterData(List<WorkDeatailRepEntity.ImageListBean> adapterEntity) {
        super.getAdapterData(adapterEntity);
        // An empty list leaves the image and the label unchanged; with three images and position
        // 0, the label reads "1/3".
        if (adapterEntity.size() > 0) {
            GlideUtil.loadPhotoImage(SourceWorkActivity.this, binding.iv1, adapterEntity.get(position).getHomeworkImagePath());
            binding.tvPager.setText((position + 1) + "/" + adapterEntity.size());
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_next_left:
                if (position == 0) {
                    Toast.makeText(app, "已经是第一页", Toast.LENGTH_SHORT).show();
                } else {
                    position--;
                    binding.tvPager.setText((position + 1) + "/" + adapterData.size());
                    GlideUtil.loadPhotoImage(SourceWorkActivity.this, binding.iv1, adapterData.get(position).getHomeworkImagePath());
                }
                break;
            case R.id.iv_next_right:
                // This test also covers an empty list: size - 1 is -1, so position 0 passes the
                // test and only the toast shows, with no get call. With three images, position 2
                // is the last page.
                if (position >= adapterData.size() - 1) {
                    Toast.makeText(app, "已经是最后一页", Toast.LENGTH_SHORT).show();
                } else {
                    position++;
                    binding.tvPager.setText((position + 1) + "/" + adapterData.size());
                    GlideUtil.loadPhotoImage(SourceWorkActivity.this, binding.iv1, adapterData.get(position).getHomeworkImagePath());
                }
                break;
            case R.id.iv_playback:
                startActivity(new Intent(this, PlayPenActivity.class));
                break;
        }
    }
}
