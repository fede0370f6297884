/*
 * Drives LaunchActivity under Robolectric and checks where each start leads: the agreement dialog
 * on a first run, the login or main screen chosen from the stored session, the optional or forced
 * update offer and its download handed to the installer, a saved crash log sent once, and removal
 * of an old package file. Each test first prepares its state (login, agreed(), the host server's
 * update or token settings, permissions, files) and only then starts the launch screen. It then
 * polls with host.until or untilTop, because the screens answer asynchronously.
 */
package com.telvadex.studentwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvadex.studentwork.utils.CrashHandler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.LaunchActivity;
import com.telvadex.studentwork.mvp.view.LogInActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The agreement on first launch, automatic login with the stored session, the update, the crash
 * log sent at the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AccountBase {

    @Test
    public void firstLaunchAsksForTheAgreementOnceThenOpensLogin() {
        host.start(LaunchActivity.class);
        Dialog agreement = AppHost.dialog();
        assertTrue(agreement.isShowing());
        AppHost.click(agreement.findViewById(R.id.tv_complete));
        assertTrue(host.untilTop(LogInActivity.class));
        // The extra 300 ms lets any second, late start of the login screen happen before the
        // count, so a duplicate would make the count 2.
        host.run(300);
        assertEquals(1, opened(LogInActivity.class));

        host.start(LaunchActivity.class);
        // The latest dialog must be either the one already answered or one without the agree
        // button, so a second launch never asks for the agreement again.
        assertFalse(AppHost.dialog() != agreement && AppHost.dialog().findViewById(R.id.tv_complete) != null);
        assertTrue(host.untilTop(LogInActivity.class));
    }

    @Test
    public void declinedAgreementClosesTheApp() {
        host.start(LaunchActivity.class);
        AppHost.click(AppHost.dialog().findViewById(R.id.tv_cancel));
        // 1500 ms gives the decline time to finish every activity; an empty top means the app
        // closed rather than moving on.
        host.run(1500);
        assertNull(host.top());
    }

    @Test
    public void storedSessionOpensTheMainScreen() {
        host.login();
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(MainActivity.class));
    }

    @Test
    public void storedSessionWithoutAPhoneOpensLogin() {
        UserInfoEntity user = host.login();
        // The session stays stored but loses its phone number, which alone must send the start to
        // login instead of the main screen.
        user.setUserTelephone(null);
        OverallData.setUserInfo(user);
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(LogInActivity.class));
    }

    @Test
    public void expiredSessionOpensLoginOnce() {
        host.login();
        agreed();
        // With the stored token expired on the server, the start must end on exactly one login
        // screen.
        host.server.expireToken(1);
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(LogInActivity.class));
        host.run(300);
        assertEquals(1, opened(LogInActivity.class));
        // No unfinished LaunchActivity may stay registered in OverallData.activitys, so the
        // expired-session path must also close the launch screen.
        assertNull(OverallData.activitys.stream().filter(a -> a instanceof LaunchActivity && !a.isFinishing()).findAny().orElse(null));
    }

    private static final String NOTES = "修复错题本导出图片时偶尔出现的空白页;提升成长轨迹页面在平板上的加载速度;优化智能笔断线后的自动重连与电量显示;修复登录闪退;";

    @Test
    public void offeredUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Update type 1 is the one that keeps the cancel button visible below; type 2 in
        // aForcedUpdateCannotBeSkipped hides it.
        host.server.setUpdate(1, "2.0.0", NOTES);
        // Storage permissions are granted up front so the download can write the package without a
        // permission prompt in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(LogInActivity.class));
        // The offer shows only after the login screen is up, so the test waits until the newest
        // dialog is the one with a confirm button.
        assertTrue(host.until(() -> AppHost.dialog().findViewById(R.id.tv_confirm) != null && AppHost.dialog().isShowing()));
        Dialog offer = AppHost.dialog();
        assertEquals("2.0.0", AppHost.text(offer.findViewById(R.id.tv_appVersion)));
        TextView notes = offer.findViewById(R.id.tv_content);
        // Each ";" gains a line break, so "A;B;" shows as "A;\nB;\n", one note per line.
        assertEquals(NOTES.replace(";", ";\n"), AppHost.text(notes));
        View box = (View) notes.getParent();
        // The box must be 280 dp wide; multiplying by density turns that into pixels, and a 1 px
        // tolerance absorbs rounding.
        assertEquals(280 * box.getResources().getDisplayMetrics().density, box.getWidth(), 1);
        // Every note shows: the notes take the box's inner width as their own, so the window's first,
        // wider measure cannot leave them the height of fewer lines than they are drawn in.
        assertEquals(box.getWidth() - box.getPaddingLeft() - box.getPaddingRight(), notes.getLayoutParams().width);
        // The text layout's full height must fit inside the view's content area, otherwise the
        // last lines would be cut off.
        assertTrue(notes.getLayout().getHeight() <= notes.getHeight() - notes.getTotalPaddingTop() - notes.getTotalPaddingBottom());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_cancel).getVisibility()); // an optional update

        AppHost.click(offer.findViewById(R.id.tv_confirm));
        Activity login = host.top();
        // A one-slot array lets the polling lambda store the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] install = new Intent[1];
        assertTrue(host.until(() -> (install[0] = installIntent(login)) != null));
        File apk = new File(OverallData.sdkPath + "teacher_work/teacher_work.apk");
        assertEquals("stand-in apk 2.0.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.telvadex.studentwork.fileprovider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/teacher_work/teacher_work.apk"));
    }

    @Test
    public void aForcedUpdateCannotBeSkipped() {
        host.server.setUpdate(2, "2.0.0", NOTES);
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.until(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.tv_confirm) != null));
        assertEquals(View.GONE, AppHost.dialog().findViewById(R.id.tv_cancel).getVisibility());
    }

    /**
     * Searches the intents the activity started for a result and returns the first install
     * request, or null when none is queued yet.
     */
    private static Intent installIntent(Activity activity) {
        ShadowActivity.IntentForResult started;
        // Each call takes the next queued intent, so intents passed over here are gone for later
        // polls; that is fine because only the install one is wanted.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_INSTALL_PACKAGE.equals(started.intent.getAction())) return started.intent;
        }
        return null;
    }

    @Test
    public void savedCrashLogIsSentOnceAtTheNextStart() {
        host.login();
        agreed();
        // The log is only written to storage here; the next start must read it and send it to the
        // server.
        CrashHandler.getInstance().saveErrorLog(new IllegalStateException("笔数据解析失败"));
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(MainActivity.class));
        // Waiting until exactly one log arrives, then checking its text, ties the upload to the
        // exception just saved.
        assertTrue(host.until(() -> host.server.getLog().size() == 1));
        assertTrue(host.server.getLog().get(0).contains("IllegalStateException: 笔数据解析失败"));

        // Finishing the main screen lets the second start run the whole launch path again; after
        // another second the log count must still be 1.
        host.top().finish();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(MainActivity.class));
        host.run(1000);
        assertEquals(1, host.server.getLog().size());
    }

    @Test
    public void withoutAnUpdateTheOldApkIsDeleted() throws Exception {
        // A leftover package file from an earlier download; with no update offered, the start must
        // delete it.
        File apk = new File(OverallData.sdkPath + "teacher_work/teacher_work.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(LogInActivity.class));
        assertTrue(host.until(() -> !apk.exists()));
    }
}
