/*
 * Read-write bean for the user data returned at login; UserInfoEntity and ModificationReqEntity
 * extend it, so these fields also travel inside those objects.
 */
package com.telvadex.studentwork.entity;

/**
 * resData of user/studentLogin: the logged-in student and the token.
 */
public class LoginRepEntity {
    /**
     * Numeric ids default to 0 when the answer omits them, while String fields stay null.
     */
    private int userId;
    private String userName;
    private String userTelephone;
    private String userHeadImageUrl;
    /**
     * token is set from the login answer and read back through getToken; nothing here checks or
     * refreshes it.
     */
    private String token;
    /**
     * Class, grade and school each come as an id with a display name; each pair is set
     * independently, so nothing here keeps the id and name in step.
     */
    private int classId;
    private String className;
    private int gradeId;
    private String gradeName;
    private String roleName;
    private int schoolId;
    private String schoolName;

    /**
     * Subclass toString methods read these values through the getters, because the fields are
     * private.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public String getUserHeadImageUrl() {
        return userHeadImageUrl;
    }

    public void setUserHeadImageUrl(String userHeadImageUrl) {
        this.userHeadImageUrl = userHeadImageUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
