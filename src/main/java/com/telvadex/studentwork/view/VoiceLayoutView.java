/*
 * Overlay layout that holds annotation markers placed on a page. A text marker (type 2) is an icon
 * plus a hidden, disabled EditText; a voice marker (type 3) is a DrawVoiceView.
 * setDataBindingView() turns stored page coordinates into view pixels and adds the marker. Each
 * added marker's entity goes into datas, which onLayout() uses to position the children and
 * onClick() uses to find the clicked marker by its tag id. The type field is set just before an
 * add and reset to 0 after it.
 */
package com.telvadex.studentwork.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.DrawTextEntity;
import com.telvadex.studentwork.entity.NotePoint;
import com.telvadex.studentwork.entity.VoiceLayoutViewEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.interfaces.OnVoiceFileInterface;
import com.telvadex.studentwork.mvp.presenter.ReqTextPresenter;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

public class VoiceLayoutView extends RelativeLayout implements View.OnClickListener {
    private Paint paint;
    /**
     * View-pixel centre for the next marker. setDataBindingView() sets it, and the add methods
     * copy it into the new marker.
     */
    private float upX;
    private float upY;
    /**
     * 2 means text, 3 means voice and 0 means nothing pending; every add resets it to 0.
     */
    private int type;
    private int pager;
    private EditText editText;
    private ImageView imageView;
    private DrawVoiceView drawVoiceView;
    private ImageView imageViewIcon;
    private MyViewPager viewPager;
    private OnVoiceFileInterface onVoiceFileInterface;


    List<NotePoint> notePoints;

    public VoiceLayoutView(Context context) {
        super(context);
        initPaint();
    }

    public VoiceLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VoiceLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * One entity per added marker, in insertion order; onLayout() and onClick() both walk it.
     */
    private List<VoiceLayoutViewEntity> datas = new ArrayList<>();

    private void initPaint() {
        scrollTo(0, 0);
        setBackgroundResource(R.color.transparent);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_e84e4e));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to width × ACTIVE_PAGE_Y / ACTIVE_PAGE_X to keep the page aspect; a
        // 1000 px width with a Y/X ratio of 1.4 measures 1400 px. The float cast keeps the
        // fraction until the final int truncation.
        setMeasuredDimension(getMeasuredWidth(), (int) ((float) getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getType() == 2) {
                DrawTextEntity drawTextEntity = datas.get(i).getDrawTextEntity();
                // Centres the icon on (upX, upY) using integer half-sizes; a 45 px icon at x = 300
                // spans 278 to 322.
                drawTextEntity.getImageView().layout((int) drawTextEntity.getUpX() - drawTextEntity.getImageView().getMeasuredWidth() / 2,
                        (int) drawTextEntity.getUpY() - drawTextEntity.getImageView().getMeasuredHeight() / 2,
                        (int) (drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2),
                        (int) (drawTextEntity.getUpY() + drawTextEntity.getImageView().getMeasuredHeight() / 2));

                // In the lower half of the view the text box sits above the icon, otherwise below
                // it. Either way it is 350 px wide (±175), centred on the icon's right edge, which
                // matches setWidth(350).
                if (drawTextEntity.getUpY() > getMeasuredHeight() / 2.0f) {
                    drawTextEntity.getEditText().layout((int) drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 - 175,
                            (int) drawTextEntity.getUpY() - drawTextEntity.getEditText().getMeasuredHeight() - drawTextEntity.getImageView().getMeasuredHeight() / 2,
                            (int) (drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 + 175.0f),
                            (int) (drawTextEntity.getUpY() - drawTextEntity.getImageView().getMeasuredHeight() / 2));

                } else {
                    drawTextEntity.getEditText().layout((int) drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 - 175,
                            (int) drawTextEntity.getUpY() + drawTextEntity.getImageView().getMeasuredHeight() / 2,
                            (int) (drawTextEntity.getUpX() + drawTextEntity.getImageView().getMeasuredWidth() / 2 + 175.0f),
                            (int) (drawTextEntity.getUpY() + drawTextEntity.getEditText().getMeasuredHeight() + drawTextEntity.getImageView().getMeasuredHeight() / 2));
                }
            } else if (datas.get(i).getType() == 3) {
                DrawVoiceView drawVoiceView = datas.get(i).getDrawVoiceView();
                // Each voice view is centred on the coordinates it holds itself, not on fields of
                // this layout.
                drawVoiceView.layout((int) (drawVoiceView.getUpX() - drawVoiceView.getMeasuredWidth() / 2),
                        (int) (drawVoiceView.getUpY() - drawVoiceView.getMeasuredHeight() / 2),
                        (int) (drawVoiceView.getUpX() + drawVoiceView.getMeasuredWidth() / 2),
                        (int) drawVoiceView.getUpY() + drawVoiceView.getMeasuredHeight() / 2);
            }
        }
    }

    /**
     * Stores the tool icon and pager that the add methods reset after each placement.
     * setDataBindingView() overwrites type and pager for bound annotations.
     */
    public void setType(int type, ImageView imageViewIcon, int pager, MyViewPager viewPager) {
        this.type = type;
        this.imageViewIcon = imageViewIcon;
        this.pager = pager;
        this.viewPager = viewPager;
    }

    public int getType() {
        return type;
    }


    public void clearView() {
        // Only the child views are removed; datas still holds the old entries, which onLayout()
        // and onClick() keep walking.
        removeAllViews();
    }

    private void addTextView(WorkDeatailRepEntity.AnnotateListBean annotateListBean) {
        imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.text_buttom);
        editText = new EditText(getContext());
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_2e2e2e));
        editText.setTextSize(13.0f);
        editText.setBackgroundResource(R.color.color_FFD4AC);
        editText.setPadding(10, 10, 10, 10);
        editText.setWidth(350);
        editText.setHeight(400);
        editText.setGravity(Gravity.LEFT);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        editText.setHint("请输入文字");
        // The box starts hidden and disabled, so it can only be toggled visible through onClick()
        // and never typed into.
        editText.setVisibility(View.GONE);
        editText.setEnabled(false);
        DrawTextEntity drawTextEntity = new DrawTextEntity();
        drawTextEntity.setImageView(imageView);
        drawTextEntity.setEditText(editText);
        drawTextEntity.setUpX(upX);
        drawTextEntity.setUpY(upY);
        VoiceLayoutViewEntity voiceLayoutViewEntity = new VoiceLayoutViewEntity();
        // The id is the current millis joined with the entity's hash code. It is set as the icon's
        // tag so onClick() can find the entity.
        voiceLayoutViewEntity.setId("" + System.currentTimeMillis() + voiceLayoutViewEntity.hashCode());
        imageView.setTag(voiceLayoutViewEntity.getId());
        imageView.setOnClickListener(this);
        addView(imageView);
        addView(editText);
        voiceLayoutViewEntity.setType(type);
        voiceLayoutViewEntity.setDrawTextEntity(drawTextEntity);
        voiceLayoutViewEntity.setPager(pager);

        if (annotateListBean != null) {
            voiceLayoutViewEntity.setUpFlag(annotateListBean.getAnnotateId() + "");
            voiceLayoutViewEntity.setAnnotateDataPath(annotateListBean.getAnnotateDataPath());
            // Bound annotations keep their server id and data path, and a ReqTextPresenter is
            // built with the entity. The context must be a BaseActivity or this cast throws
            // ClassCastException.
            new ReqTextPresenter((BaseActivity) getContext(), voiceLayoutViewEntity);
        }
        datas.add(voiceLayoutViewEntity);
        // Triggers a new layout pass so onLayout() positions the newly added children.
        requestLayout();
        // Clears the pending type, then resets the tool icon and the pager's type.
        type = 0;
        if (imageViewIcon != null) {
            imageViewIcon.setImageResource(R.mipmap.text_backgound);
        }
        if (viewPager != null) {

            viewPager.setType(0);
        }
    }


    private void addVoiceView(WorkDeatailRepEntity.AnnotateListBean annotateListBean) {
        VoiceLayoutViewEntity voiceLayoutViewEntity = new VoiceLayoutViewEntity();
        voiceLayoutViewEntity.setId("" + System.currentTimeMillis() + voiceLayoutViewEntity.hashCode());
        voiceLayoutViewEntity.setPager(pager);
        drawVoiceView = new DrawVoiceView(getContext());
        drawVoiceView.setTag(voiceLayoutViewEntity.getId());
        drawVoiceView.setOnClickListener(this);
        addView(drawVoiceView);
        voiceLayoutViewEntity.setType(type);
        drawVoiceView.setUpX(upX);
        drawVoiceView.setUpY(upY);
        voiceLayoutViewEntity.setDrawVoiceView(drawVoiceView);
        if (annotateListBean != null) {
            voiceLayoutViewEntity.setUpFlag(annotateListBean.getAnnotateId() + "");
            // For voice markers the data path goes straight onto the view, with no presenter
            // involved.
            voiceLayoutViewEntity.getDrawVoiceView().setVoicePath(annotateListBean.getAnnotateDataPath());
        }
        datas.add(voiceLayoutViewEntity);
        requestLayout();
        type = 0;
        if (imageViewIcon != null) {
            imageViewIcon.setImageResource(R.mipmap.voice_backgound);
        }
        if (viewPager != null) {
            viewPager.setType(0);
        }
    }


    @Override
    public void onClick(View v) {
        for (int i = 0; i < datas.size(); i++) {
            // Matches the clicked view's tag against each entity id; the first match is handled
            // and the scan stops.
            if (datas.get(i).getId().equals(v.getTag())) {
                if (datas.get(i).getType() == 2) {
                    // isShown() is true only when the box and all its ancestors are visible, so a
                    // shown box becomes GONE and a hidden one VISIBLE.
                    datas.get(i).getDrawTextEntity().getEditText().setVisibility(datas.get(i).getDrawTextEntity().getEditText().isShown() ? View.GONE : View.VISIBLE);
                } else if (datas.get(i).getType() == 3) {
                    datas.get(i).getDrawVoiceView().clickVoice();
                }
                break;
            }
        }
    }


    //用于绑定服务器保存的批注
    public void setDataBindingView(WorkDeatailRepEntity.AnnotateListBean annotateListBeanStr) {
        if (annotateListBeanStr != null) {
            // Both axes use the same factor, width / ACTIVE_PAGE_X, because the y expression
            // reduces to that. For example, x "50" with a factor of 2 gives upX 100. Before
            // measurement the width is 0, so every marker lands at (0, 0). Non-numeric text makes
            // parseFloat throw NumberFormatException.
            upX = Float.parseFloat(annotateListBeanStr.getAnnotateX_coordinate()) * getMeasuredWidth() / OverallData.ACTIVE_PAGE_X;
            upY = Float.parseFloat(annotateListBeanStr.getAnnotateY_coordinate()) * ((float) getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X) / OverallData.ACTIVE_PAGE_Y;

            pager = annotateListBeanStr.getAnnotatePageId();
            // Server type 1 becomes a text marker and type 2 a voice marker; any other type adds
            // nothing, though pager and coordinates are still overwritten.
            if (annotateListBeanStr.getAnnotateType() == 1) {
                type = 2;
                addTextView(annotateListBeanStr);
            } else if (annotateListBeanStr.getAnnotateType() == 2) {
                type = 3;
                addVoiceView(annotateListBeanStr);
            }
        }

    }
}
