/*
 * Follows the current page by combining a PagerSnapHelper with the RecyclerView's child attach and
 * detach callbacks. Scroll calls record their direction in drift, so a page detached while
 * scrolling is reported as left forward or backward. When scrolling stops, every child except the
 * snapped one is recycled, and the snapped position becomes selected if it changed. The recycler
 * used for that cleanup is the one last seen in onLayoutChildren.
 */
package com.bravifen.videostatus.shortvideo.VidCustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.player.ShortPlayerListener;

/**
 * A LinearLayoutManager that snaps one page at a time and reports page events to its listeners:
 * the first page laid out (and selected), a new page selected once scrolling stops, and a page
 * released.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Two listener slots of different types; each page event goes to whichever of them is set.
     */
    public ShortPlayerListener viewPagerListener;
    public app.pager.listener.ShortPlayerListener pageListener;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public RecyclerView recyclerView;
    public RecyclerView.Recycler recycler;
    public boolean initDone = false;
    public int currentPosition = -1;
    // Sign of the last scroll: >= 0 forward, < 0 backward.
    public int drift = 0;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Guarding on the view keeps the snap helper and this attach listener from being added
        // twice to the same RecyclerView.
        if (recyclerView != view) {
            recyclerView = view;
            snapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(this);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (!initDone) {
            initDone = true;
            currentPosition = getPosition(view);
            if (viewPagerListener != null) {
                viewPagerListener.onInitComplete();
            }
            if (pageListener != null) {
                pageListener.onInitComplete();
            }
            // The first page counts as selected too, so its position and like state are shown.
            selected(currentPosition);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A detach with drift 0, such as one outside a scroll or the cleanup, is reported as
        // forward.
        boolean next = drift >= 0;
        int position = getPosition(view);
        if (viewPagerListener != null) {
            viewPagerListener.onPageUnselected(next, position);
        }
        if (pageListener != null) {
            pageListener.onPageUnselected(next, position);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        // Without a recycler from a first layout, no child is removed. Example: children at
        // positions 3, 4 and 5 with 4 snapped report 3 as released forward and 5 as released
        // backward, leaving 4 as the only child.
        if (snapView != null && recycler != null) {
            // Pages still attached off screen are released, so the selected page is child 0.
            drift = 1;
            while (getChildAt(0) != snapView) {
                removeAndRecycleViewAt(0, recycler);
            }
            drift = -1;
            while (getChildCount() > 1) {
                removeAndRecycleViewAt(1, recycler);
            }
        }
        drift = 0;
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Equal positions are not announced again, so settling on the same page fires no
        // selection.
        if (position != currentPosition) {
            selected(position);
        }
    }

    public void selected(int position) {
        currentPosition = position;
        // With 5 items, position 4 is the last page and position 3 is not.
        boolean isLastPage = position == getItemCount() - 1;
        if (viewPagerListener != null) {
            viewPagerListener.onPageSelected(position, isLastPage);
        }
        if (pageListener != null) {
            pageListener.onPageSelected(position, isLastPage);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.recycler = recycler;
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Positive dy means forward, so pages detached during this scroll report next as true.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
