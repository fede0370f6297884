package com.telvadex.studentwork.adapter;

import androidx.fragment.app.FragmentManager;

import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;

import java.util.List;

/**
 * WorkItemFragmentAdapter for any BaseFragment pages (its getItem only needs a Fragment).
 */
public class SynopsisViewPageAdapter extends WorkItemFragmentAdapter {

    @SuppressWarnings("unchecked")
    public SynopsisViewPageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, (List) fragments);
    }
}
