/*
 * Bundles a bitmap with a zoom type, zoom rate, pivot point and vertical scroll offset, using
 * plain getters and setters with no range checks.
 */
package com.telvadex.studentwork.entity;

import android.graphics.Bitmap;

public class ZoomViewEntity {
    /**
     * Only a reference to the bitmap is held; this class neither copies nor recycles it, and
     * toString leaves it out.
     */
    private Bitmap bitmap;
    /**
     * Int code whose values this class does not interpret; it reads 0 until set.
     */
    private int zoomType;
    /**
     * Doubles default to 0.0 until set, so an unset zoom rate, pivot or scroll offset reads as
     * zero rather than null.
     */
    private double zoomRate;
    private double pivotX;
    private double pivotY;
    private double scrollY;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getZoomType() {
        return zoomType;
    }

    public void setZoomType(int zoomType) {
        this.zoomType = zoomType;
    }

    public double getZoomRate() {
        return zoomRate;
    }

    public void setZoomRate(double zoomRate) {
        this.zoomRate = zoomRate;
    }

    public double getPivotX() {
        return pivotX;
    }

    public void setPivotX(double pivotX) {
        this.pivotX = pivotX;
    }

    public double getPivotY() {
        return pivotY;
    }

    public void setPivotY(double pivotY) {
        this.pivotY = pivotY;
    }

    public double getScrollY() {
        return scrollY;
    }

    public void setScrollY(double scrollY) {
        this.scrollY = scrollY;
    }

    @Override
    public String toString() {
        return "ZoomViewEntity{" +
                "zoomType=" + zoomType +
                ", zoomRate=" + zoomRate +
                ", pivotX=" + pivotX +
                ", pivotY=" + pivotY +
                ", scrollY=" + scrollY +
                '}';
    }
}
