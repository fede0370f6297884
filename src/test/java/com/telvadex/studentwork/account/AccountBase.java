package com.telvadex.studentwork.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.LaunchActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertTrue;

/** The host and the student's ways in for the start-up and account jobs. */
abstract class AccountBase {
    AppHost host;

    @Before
    public void startHost() throws IOException {
        host = new AppHost();
    }

    @After
    public void stopHost() {
        host.stop();
    }

    /** The agreement was accepted on an earlier launch. */
    static void agreed() {
        SharedPreferencesUtil.saveStringData(RuntimeEnvironment.getApplication().getPackageName() + "login", "true");
    }

    /** A logged-in student starts the app and reaches the main screen. */
    MainActivity launchLoggedIn() {
        host.login();
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(MainActivity.class));
        return (MainActivity) host.top();
    }

    /** Types into one of the app's LogInLayoutView fields. */
    static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.et)).setText(text);
    }

    static int opened(Class<? extends Activity> cls) {
        int n = 0;
        for (BaseActivity a : OverallData.activitys) {
            if (cls.isInstance(a)) n++;
        }
        return n;
    }
}
