/*
 * A mutable sample whose fields are filled one by one through setters; the two-argument
 * constructor sets only the position and leaves press, firstPress, testTime and pageIndex at 0.
 */
package com.telvadex.studentwork.entity;

/**
 * One decoded pen sample: position in pen units, pressure and page.
 */
public class NotePoint {
    private double pX;
    private double pY;
    private float press;
    /**
     * testTime has only a setter, so no code here reads it, and toString leaves out both it and
     * firstPress.
     */
    private float firstPress;
    private float testTime;
    private int pageIndex;

    public NotePoint() {
    }

    public NotePoint(double pX, double pY) {
        this.pX = pX;
        this.pY = pY;
    }

    public double getPX() {
        return pX;
    }

    public void setPX(double pX) {
        this.pX = pX;
    }

    public double getPY() {
        return pY;
    }

    public void setPY(double pY) {
        this.pY = pY;
    }

    public float getPress() {
        return press;
    }

    public void setPress(float press) {
        this.press = press;
    }

    public float getFirstPress() {
        return firstPress;
    }

    public void setFirstPress(float firstPress) {
        this.firstPress = firstPress;
    }

    public void setTestTime(float testTime) {
        this.testTime = testTime;
    }

    /**
     * pageIndex defaults to 0 when never set, so an unset sample looks like one on page 0.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        return "NotePoint{pX=" + pX + ", pY=" + pY + ", press=" + press + ", pageIndex=" + pageIndex + '}';
    }
}
