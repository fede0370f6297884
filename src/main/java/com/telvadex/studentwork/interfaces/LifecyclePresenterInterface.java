/*
 * Three no-argument callbacks named for resume, pause and destroy stages.
 */
package com.telvadex.studentwork.interfaces;

public interface LifecyclePresenterInterface {
    void onResume();
    void onPause();
    void onDestroy();
}
