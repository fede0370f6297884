package com.telvadex.studentwork.entity;

/**
 * A recognition candidate: the text and its summed distance (lower is closer, 0 means none yet).
 */
public class SimilarityEntity {
    private String text;
    private float distance;
    private int pointCount;

    public SimilarityEntity() {
    }

    public SimilarityEntity(String text, float distance, int pointCount) {
        this.text = text;
        this.distance = distance;
        this.pointCount = pointCount;
    }

    public String getText() {
        return text;
    }

    public float getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "SimilarityEntity{text='" + text + '\'' + ", distance=" + distance + ", pointCount=" + pointCount + '}';
    }
}
