/*
 * Callback that hands over a Realm instance together with a username.
 */
package com.telvadex.studentwork.interfaces;

import io.realm.Realm;

public interface DataBaseRealmInterface {
    void getRealm(Realm realm, String username);
}
