/*
 * Callback that receives the View whose long click has ended.
 */
package com.telvadex.studentwork.interfaces;

import android.view.View;

public interface OnLongClickEndListener {
    void onLongClickEnd(View v);
}
