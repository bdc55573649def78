/*
 * Stand-in for the SmartRefreshLayout library (1.x API), which no registry here serves: a layout
 * around one scrolling child. Pulling the child down from its top starts a refresh, pulling it up
 * from its end starts a load-more (autoRefresh / autoLoadMore start one from code); each runs until
 * it is finished, and no load-more starts once there is no more data. It draws no header or footer.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final float pullDistance;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private boolean atTop;
    private boolean atEnd;
    private OnRefreshLoadMoreListener listener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading || listener == null) {
            return false;
        }
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading || listener == null) {
            return false;
        }
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefreshWithNoMoreData() {
        refreshing = false;
        noMoreData = true;
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    /**
     * Sees every touch, whatever the child claims: a release past pullDistance starts a refresh
     * when the child sat at its top as the pull began, or a load-more when it sat at its end.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            atTop = !content.canScrollVertically(-1);
            atEnd = !content.canScrollVertically(1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (atTop && dy > pullDistance) {
                autoRefresh();
            } else if (atEnd && -dy > pullDistance) {
                autoLoadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
