/*
 * Groups the two views of one text annotation with the point where its icon sits, so code holding
 * the icon can reach its text box and position through one object.
 */
package com.telvadex.studentwork.entity;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * A text annotation on the page: its icon, its text box and the icon position.
 */
public class DrawTextEntity {
    private ImageView imageView;
    private EditText editText;
    /**
     * Both coordinates are floats that default to 0f until their setters run.
     */
    private float upX;
    private float upY;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public float getUpX() {
        return upX;
    }

    public void setUpX(float upX) {
        this.upX = upX;
    }

    public float getUpY() {
        return upY;
    }

    public void setUpY(float upY) {
        this.upY = upY;
    }
}
