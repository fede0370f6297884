/*
 * Supplies the pages of a ViewPager from a list of WorkItemFragment instances given by the caller.
 * Each position returns the fragment at that index, the page count is the list size, and the
 * behavior flag goes straight to FragmentPagerAdapter.
 */
package com.telvadex.studentwork.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvadex.studentwork.mvp.view.fragment.WorkItemFragment;

import java.util.List;

public class WorkItemFragmentAdapter extends FragmentPagerAdapter {
    private List<WorkItemFragment> workItemFragments;
    public WorkItemFragmentAdapter(FragmentManager fm, int behavior,List<WorkItemFragment> workItemFragments) {
        super(fm, behavior);
        this.workItemFragments=workItemFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return workItemFragments.get(position);
    }

    @Override
    public int getCount() {
        return workItemFragments.size();
    }
}
