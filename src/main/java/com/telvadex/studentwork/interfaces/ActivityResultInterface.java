/*
 * Callback receiving the Android activity-result values: request code, result code and Intent.
 */
package com.telvadex.studentwork.interfaces;

import android.content.Intent;

public interface ActivityResultInterface {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
