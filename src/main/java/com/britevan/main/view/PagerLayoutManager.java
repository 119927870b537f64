/*
 * A vertical LinearLayoutManager that attaches a PagerSnapHelper once it joins a RecyclerView and
 * watches its children attach and detach. scrollVerticallyBy stores each scroll delta in mDrift,
 * and the sign of mDrift decides isNext when a page detaches. When scrolling stops, the snapped
 * view's position goes to onPageSelected, and the first child attaching fires onPageInitComplete.
 * The listener may be null; every callback checks it.
 */
package com.britevan.main.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that turns one full page at a time, telling its listener when the first page is
 * laid out, when a page settles on screen and when one leaves it.
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    /**
     * Null until set; all three callbacks skip the notification while it is null.
     */
    private OnPageChangedListener mOnPageChangedListener;
    /** The last scroll's direction: positive towards the next page. */
    private int mDrift;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        mOnPageChangedListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Without this registration, onChildViewAttachedToWindow and onChildViewDetachedFromWindow
        // would never be called.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Saved before scrolling: dy > 0 moves toward later items, so a page detaching after that
        // counts as isNext.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnPageChangedListener != null) {
            // The page the helper settled on; null when the list has no children, in which case
            // nothing is reported.
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // Example: with 5 items, settling on position 4 gives isNext true.
                mOnPageChangedListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The first page laid out (the list had none before).
        if (mOnPageChangedListener != null && getChildCount() == 1) {
            // Fires again if the list ever drops back to a single attached child.
            mOnPageChangedListener.onPageInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnPageChangedListener != null) {
            // mDrift >= 0 means isNext, so a detach before any scroll, with mDrift at 0, is
            // reported as next.
            mOnPageChangedListener.onPageRelease(getPosition(view), mDrift >= 0);
        }
    }

    public interface OnPageChangedListener {
        /** The first page is on screen. */
        void onPageInitComplete();

        /** The page at position left the screen; isNext when the list moved on to a later page. */
        void onPageRelease(int position, boolean isNext);

        /** The page at position settled on screen; isNext when it is the last page. */
        void onPageSelected(int position, boolean isNext);
    }
}
