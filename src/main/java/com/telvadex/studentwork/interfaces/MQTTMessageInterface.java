/*
 * Callbacks for a tagged message string and for an error's Throwable.
 */
package com.telvadex.studentwork.interfaces;

public interface MQTTMessageInterface {
    void getMessage(String tag, String message);
    void errMessage(Throwable cause);
}
