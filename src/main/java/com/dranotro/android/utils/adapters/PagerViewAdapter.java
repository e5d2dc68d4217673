/*
 * Shows a fixed list of prebuilt views as pager pages, with titles taken from a parallel list.
 * instantiateItem adds the view at a position to the container and returns that same view as the
 * page key. destroyItem removes it, and isViewFromObject matches by identity. setCount can
 * override how many pages are shown.
 */
package com.dranotro.android.utils.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PagerViewAdapter extends PagerAdapter {
    private final List<String> mTitles;
    private final List<? extends View> mTabs;
    /**
     * -1 means no override, so getCount falls back to the size of the view list.
     */
    private int mCount = -1;

    public PagerViewAdapter(List<String> titles, List<? extends View> tabs) {
        mTitles = titles;
        mTabs = tabs;
    }

    public final void setCount(int count) {
        // An unchanged count returns early and skips a needless notifyDataSetChanged.
        if (count == mCount) return;
        mCount = count;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // For example, setCount(2) with four views shows two pages. Titles use the same positions,
        // so the title list needs at least getCount entries.
        return mCount > -1 ? mCount : mTabs.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @NonNull
    @Override
    public final View instantiateItem(@NonNull ViewGroup container, int position) {
        final View view = mTabs.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
