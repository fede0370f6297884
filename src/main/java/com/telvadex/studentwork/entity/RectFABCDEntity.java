/*
 * Holds four RectF rectangles under the labels A, B, C and D, with plain getters and setters and
 * no checks.
 */
package com.telvadex.studentwork.entity;

import android.graphics.RectF;

public class RectFABCDEntity {
    private RectF A;
    private RectF B;
    private RectF C;
    private RectF D;

    public RectF getA() {
        return A;
    }

    public void setA(RectF a) {
        A = a;
    }

    public RectF getB() {
        return B;
    }

    public void setB(RectF b) {
        B = b;
    }

    public RectF getC() {
        return C;
    }

    public void setC(RectF c) {
        C = c;
    }

    public RectF getD() {
        return D;
    }

    public void setD(RectF d) {
        D = d;
    }

    @Override
    public String toString() {
        // Calls toString on each rectangle, so all four must be set first; a null one makes this
        // throw NullPointerException.
        return "RectFABCDEntity{" +
                "A=" + A.toString() +
                ", B=" + B.toString() +
                ", C=" + C.toString() +
                ", D=" + D.toString() +
                '}';
    }
}
