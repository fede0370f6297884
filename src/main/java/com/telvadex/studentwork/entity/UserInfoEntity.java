/*
 * Extends the login answer with the account, the stored password hash and the pen's name and
 * address; only the pen fields can be read back.
 */
package com.telvadex.studentwork.entity;

/**
 * The logged-in user kept by OverallData: the login answer plus account, password hash and pen.
 */
public class UserInfoEntity extends LoginRepEntity {
    private String userAccount;
    /**
     * userPsw has only a setter and is left out of toString, so the hash never appears in that
     * text.
     */
    private String userPsw;
    private String penName;
    private String penAddress;

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserPsw(String userPsw) {
        this.userPsw = userPsw;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPenAddress() {
        return penAddress;
    }

    public void setPenAddress(String penAddress) {
        this.penAddress = penAddress;
    }

    @Override
    public String toString() {
        // The inherited fields are private to LoginRepEntity, so they are read through its
        // getters; the token is not printed.
        return "UserInfoEntity{userId=" + getUserId() + ", userName='" + getUserName() + '\'' +
                ", userAccount='" + userAccount + '\'' + ", userTelephone='" + getUserTelephone() + '\'' +
                ", schoolName='" + getSchoolName() + '\'' + ", className='" + getClassName() + '\'' +
                ", penName='" + penName + '\'' + ", penAddress='" + penAddress + '\'' + '}';
    }
}
