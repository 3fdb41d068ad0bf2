// Stand-in for the LoopingViewPager adapter: pages come from the list; in infinite mode a copy of
// the last page comes first and a copy of the first page last, so the pager can wrap around.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    public Context context;
    public ArrayList<T> itemList;
    public boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** Makes the page view of the list item at listPosition. */
    public abstract View getPageView(ViewGroup container, int listPosition);

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public boolean isLooping() {
        return isInfinite && getListCount() > 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? getListCount() + 2 : getListCount();
    }

    public int getListPosition(int position) {
        return isLooping() ? (position - 1 + getListCount()) % getListCount() : position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getPageView(container, getListPosition(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
