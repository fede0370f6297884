/*
 * Records a trend value as an int together with first and last X and Y coordinates as floats. It
 * only stores what is set: no direction or slope is computed from the coordinates, and trend can
 * disagree with them.
 */
package com.telvadex.studentwork.entity;

public class TrendEntity {
    private int trend;
    private float firstX;
    private float lastX;
    private float firstY;
    private float lastY;

    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public float getFirstX() {
        return firstX;
    }

    public void setFirstX(float firstX) {
        this.firstX = firstX;
    }

    public float getLastX() {
        return lastX;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public float getFirstY() {
        return firstY;
    }

    public void setFirstY(float firstY) {
        this.firstY = firstY;
    }

    public float getLastY() {
        return lastY;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }

    @Override
    public String toString() {
        // Lists all five fields; unset floats print as 0.0 and an unset trend as 0.
        return "TrendEntity{" +
                "trend=" + trend +
                ", firstX=" + firstX +
                ", lastX=" + lastX +
                ", firstY=" + firstY +
                ", lastY=" + lastY +
                '}';
    }
}
