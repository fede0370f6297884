package com.artifex.mupdflib;

import android.view.View;

/**
 * Holds only the tap callback that MyLinearLayoutView reports to.
 */
public class SearchTextAdapter {

    public interface OnItemClick {
        void itemClick(View v, int position);
    }
}
