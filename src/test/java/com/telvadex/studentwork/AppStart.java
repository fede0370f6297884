package com.telvadex.studentwork;

import android.app.Activity;
import android.app.Dialog;

import com.telvadex.studentwork.mvp.view.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;

/**
 * The start command (README): the stand-in server and the app, launched from LaunchActivity under
 * Robolectric, for studentwork.seconds (default 20) of the app's time. It prints each screen and
 * dialog it shows; under the native graphics mode (pom.xml turns it on for x86-64) it also saves
 * them as PNGs under target/screens/. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        System.out.println("stand-in server at " + host.server.getUrl());
        host.start(LaunchActivity.class);
        File dir = new File("target/screens");
        boolean pictures = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        Object shown = null;
        int n = 0;
        long seconds = Long.getLong("studentwork.seconds", 20);
        for (long t = 0; t < seconds * 1000; t += 250) {
            host.run(250);
            Activity top = host.top();
            Dialog dialog = AppHost.dialog();
            Object now = dialog != null && dialog.isShowing() ? dialog : top;
            if (now != null && now != shown) {
                shown = now;
                boolean isDialog = now == dialog;
                String name = isDialog ? top.getClass().getSimpleName() + "-dialog" : top.getClass().getSimpleName();
                File file = new File(dir, String.format("%02d-%s.png", ++n, name));
                if (pictures) {
                    AppHost.screenshot(top.getWindow().getDecorView(), file);
                    if (isDialog) AppHost.screenshot(dialog.getWindow().getDecorView(),
                            new File(dir, String.format("%02d-%s-window.png", n, name)));
                }
                System.out.println("screen: " + (pictures ? file : name));
            }
        }
        host.stop();
    }
}
