/*
 * Generic click callback giving the View, the whole data list and an index.
 */
package com.telvadex.studentwork.interfaces;

import android.view.View;

import java.util.List;

public interface OnRecyclerItemClickListener<T> {
    void getItem(View view, List<T> data, int i);
}
