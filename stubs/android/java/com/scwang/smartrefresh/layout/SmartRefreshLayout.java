/*
 * Turns vertical drags on its first child into refresh and load-more callbacks. track() follows
 * each gesture and moves the content by half the drag. On release past 60dp it calls refresh() or
 * loadmore(), whose flags block new triggers until finishRefresh() or finishLoadmore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
 * A drag of 60dp down while the content is at its top refreshes; a drag up at its end, or a
 * RecyclerView scrolled to its end, loads more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mSlop;
    private final float mTrigger;
    private OnRefreshLoadmoreListener mListener;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private View mTarget;
    private float mDownY;
    private int mDrag;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 内容里的列表; LoadingLayout 之后会把它包起来, 所以在这里先记下
        mTarget = find(getChildAt(0));
        if (mTarget == null) {
            mTarget = getChildAt(0);
        }
        if (mTarget instanceof RecyclerView) {
            ((RecyclerView) mTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (rv.canScrollVertically(-1) && !rv.canScrollVertically(1)) {
                        loadmore();
                    }
                }
            });
        }
    }

    private static View find(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /**
     * Only clears the flag. The real library also animates its header closed; this stub has no
     * header and no animation.
     */
    public void finishRefresh() {
        mRefreshing = false;
    }

    public void finishLoadmore() {
        mLoading = false;
    }

    private void refresh() {
        // 刷新从第一页重来, 顺带结束未完成的加载 (MineFragment 的加载更多从不 finish)
        mRefreshing = true;
        mLoading = false;
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void loadmore() {
        if (!mEnableLoadmore || mLoading || mRefreshing) {
            return;
        }
        mLoading = true;
        if (mListener != null) {
            mListener.onLoadmore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    /** Follows one gesture; mDrag is 1 while pulling down at the top, -1 while pulling up at the end. */
    private boolean track(MotionEvent e) {
        float dy = e.getY() - mDownY;
        View content = getChildAt(0);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                mDrag = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == 0 && Math.abs(dy) > mSlop && !mRefreshing && mTarget != null) {
                    if (dy > 0 && !mTarget.canScrollVertically(-1)) {
                        mDrag = 1;
                    } else if (dy < 0 && mEnableLoadmore && !mLoading && !mTarget.canScrollVertically(1)) {
                        mDrag = -1;
                    }
                }
                if (mDrag != 0) {
                    content.setTranslationY((mDrag > 0 ? Math.max(dy, 0) : Math.min(dy, 0)) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag != 0) {
                    content.setTranslationY(0);
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && mDrag * dy >= mTrigger) {
                        if (mDrag > 0) {
                            refresh();
                        } else {
                            loadmore();
                        }
                    }
                }
                mDrag = 0;
                break;
        }
        return mDrag != 0;
    }
}
