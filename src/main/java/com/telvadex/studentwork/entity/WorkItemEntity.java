package com.telvadex.studentwork.entity;

/**
 * Used only as a type argument (WorkFragment, ImagePresenter, WorkPresenter).
 */
public class WorkItemEntity {
}
