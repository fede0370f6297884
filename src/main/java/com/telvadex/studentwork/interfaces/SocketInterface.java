/*
 * Two callbacks: one carries a data string, the other an error message.
 */
package com.telvadex.studentwork.interfaces;

public interface SocketInterface {
    void data(String obj);
    void errorMessage(String message);
}
