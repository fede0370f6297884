/*
 * Declares no fields or methods, so only its name is available to other code.
 */
package com.telvadex.studentwork;

public class DataBindingInfo {
}
