package com.telvadex.studentwork.entity;

/**
 * Request of homework/generateHomeworkId: the same fields as CreateWorkReqEntity.
 */
public class GetHomeWorkIdReqEntity extends CreateWorkReqEntity {
}
