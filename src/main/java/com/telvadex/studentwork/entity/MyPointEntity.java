/*
 * Plain getters and setters only: every sum, bound, mean and count is computed by the caller, and
 * nothing here keeps them consistent with each other.
 */
package com.telvadex.studentwork.entity;

/**
 * A cluster of nearby points: running sums and count give the mean x/y, min/max the bounding box.
 */
public class MyPointEntity {
    /**
     * The mean position, e.g. sumX 30 with count 3 gives x 10; with count 0 the division yields
     * NaN or Infinity in double math, so callers must check count first.
     */
    private double x;
    private double y;
    private double sumX;
    private double sumY;
    /**
     * Bounds start at 0.0 rather than at an extreme value, so the first point must set them
     * directly or a minimum would stay at 0.
     */
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;
    /**
     * width is a stored value; it is not derived from maxX minus minX here.
     */
    private double width;
    private float press;
    private float countPress;
    private int count;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getSumX() {
        return sumX;
    }

    public void setSumX(double sumX) {
        this.sumX = sumX;
    }

    public double getSumY() {
        return sumY;
    }

    public void setSumY(double sumY) {
        this.sumY = sumY;
    }

    public double getMinX() {
        return minX;
    }

    public void setMinX(double minX) {
        this.minX = minX;
    }

    public double getMinY() {
        return minY;
    }

    public void setMinY(double minY) {
        this.minY = minY;
    }

    public double getMaxX() {
        return maxX;
    }

    public void setMaxX(double maxX) {
        this.maxX = maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public void setMaxY(double maxY) {
        this.maxY = maxY;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public float getPress() {
        return press;
    }

    public void setPress(float press) {
        this.press = press;
    }

    public float getCountPress() {
        return countPress;
    }

    public void setCountPress(float countPress) {
        this.countPress = countPress;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
