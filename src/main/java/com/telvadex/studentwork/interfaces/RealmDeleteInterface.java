/*
 * Single no-argument callback signalling that a delete has finished.
 */
package com.telvadex.studentwork.interfaces;

public interface RealmDeleteInterface {
    void deleteFinish();
}
