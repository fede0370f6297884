/*
 * Zoom callback with a focus type, current and last scale, and two heights.
 */
package com.telvadex.studentwork.interfaces;

public interface OnZoomWorkListener {
    void onZoom(int foucsType,float scale,float lastScale,float height,float scrollHeight);
}
