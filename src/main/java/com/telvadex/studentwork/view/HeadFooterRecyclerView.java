package com.telvadex.studentwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * A RecyclerView with pull-to-refresh at the top and load-more at the end. The head line shows
 * while a refresh runs and the foot line while more loads; no new one starts until the caller
 * calls stopRefreshLoad.
 */
public class HeadFooterRecyclerView extends LinearLayout {
    private TextView tvHead;
    private TextView tvFooter;
    private RecyclerView recyclerView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private float downY;
    private boolean loading;//正在刷新或加载

    public HeadFooterRecyclerView(Context context) {
        this(context, null);
    }

    public HeadFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvHead = addLine(context, "正在刷新...");
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tvFooter = addLine(context, "正在加载...");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Scrolling down onto the last row asks for the next page.
                if (dy > 0 && !rv.canScrollVertically(1) && !loading && onLoadMoreListener != null) {
                    loading = true;
                    tvFooter.setVisibility(VISIBLE);
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private TextView addLine(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 20, 0, 20);
        textView.setVisibility(GONE);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    public <L extends OnRefreshListener & OnLoadMoreListener> void setOnRefreshLoadListener(L listener) {
        onRefreshListener = listener;
        onLoadMoreListener = listener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void stopRefreshLoad() {
        loading = false;
        tvHead.setVisibility(GONE);
        tvFooter.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A pull down while the list is at its top belongs to this view, not to the list.
            return isPull(ev) && !recyclerView.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Letting go after a pull starts the refresh.
        if (event.getAction() == MotionEvent.ACTION_UP && isPull(event) && !loading && onRefreshListener != null) {
            loading = true;
            tvHead.setVisibility(VISIBLE);
            onRefreshListener.onRefresh();
        }
        return true;
    }

    private boolean isPull(MotionEvent event) {
        return event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
