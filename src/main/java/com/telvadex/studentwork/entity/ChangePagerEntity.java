/*
 * Pairs one ChirographyDataRealm object with an int pager value; nothing ties the two together
 * beyond being stored side by side, and pager starts at 0.
 */
package com.telvadex.studentwork.entity;

import com.telvadex.studentwork.entity.realm.ChirographyDataRealm;

public class ChangePagerEntity {
    private ChirographyDataRealm chirographyDataRealm;
    private int pager;

    public ChirographyDataRealm getChirographyDataRealm() {
        return chirographyDataRealm;
    }

    public void setChirographyDataRealm(ChirographyDataRealm chirographyDataRealm) {
        this.chirographyDataRealm = chirographyDataRealm;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }
}
