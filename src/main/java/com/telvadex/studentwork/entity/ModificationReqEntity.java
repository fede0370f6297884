package com.telvadex.studentwork.entity;

/**
 * Request of user/modifyTel. userTelephone and userId come from LoginRepEntity, which it extends
 * because ChangeCodePresenter hands it on to ChangeCodeActivity.refreshUI(int, LoginRepEntity).
 */
public class ModificationReqEntity extends LoginRepEntity {
    private String smsCode;
    private String userNewTelephone;

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getUserNewTelephone() {
        return userNewTelephone;
    }

    public void setUserNewTelephone(String userNewTelephone) {
        this.userNewTelephone = userNewTelephone;
    }
}
