/*
 * Callback that delivers a power status as a string.
 */
package com.telvadex.studentwork.interfaces;

public interface ElectricQuantityInterface {
    void getElectric(String powerStatus);
}
