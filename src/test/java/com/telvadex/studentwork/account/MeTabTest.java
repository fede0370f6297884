/*
 * Tests the Me tab of a logged-in student: each test reaches MainActivity, opens the tab by
 * clicking its fourth tab button, and works on the MySettingFragment binding it finds among the
 * fragments. From there the tests follow flows into the phone, password, agreement and feedback
 * screens, then confirm each change by reading the app's stored user, the server's log, or a fresh
 * host.login() that reads what the server saved. The phone and password flows pick up the code the
 * server last sent. The battery level is a static on MyBluetoothGattCallback, so it is reset after
 * every test.
 */
package com.telvadex.studentwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.studentwork.databinding.ActivityChangeCodeBinding;
import com.telvadex.studentwork.databinding.ActivityChangePhoneBinding;
import com.telvadex.studentwork.databinding.ActivityModifyPasswordBinding;
import com.telvadex.studentwork.databinding.MySettingFragmentBinding;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.ChangeCodeActivity;
import com.telvadex.studentwork.mvp.view.ChangeCompleteActivity;
import com.telvadex.studentwork.mvp.view.ChangePhoneActivity;
import com.telvadex.studentwork.mvp.view.LaunchActivity;
import com.telvadex.studentwork.mvp.view.LogInActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.ModifyPasswordActivity;
import com.telvadex.studentwork.mvp.view.PolicyActivity;
import com.telvadex.studentwork.mvp.view.ServiceActivity;
import com.telvadex.studentwork.mvp.view.fragment.MySettingFragment;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * The Me tab: profile, avatar, phone, password (and the token refresh on it), feedback, logout,
 * note store, agreement pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends AccountBase {

    /**
     * meTabShowsProfilePenAndBattery sets this static, and statics outlive one test in the
     * sandbox, so it is cleared here before the next test runs.
     */
    @After
    public void noPen() {
        MyBluetoothGattCallback.electric = "";
    }

    private MySettingFragmentBinding meTab() {
        return meTab(launchLoggedIn());
    }

    /**
     * Clicking layout4 makes the Me fragment current; it is looked up by type among all the
     * fragments, and an AssertionError is thrown if the tab never created it.
     */
    private static MySettingFragmentBinding meTab(MainActivity main) {
        AppHost.click(main.binding.layout4);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySettingFragment) return ((MySettingFragment) f).binding;
        }
        throw new AssertionError("no Me tab");
    }

    /**
     * Each setting row shows its value in its tv_right TextView.
     */
    private static String row(View settingRow) {
        return AppHost.text(settingRow.findViewById(R.id.tv_right));
    }

    @Test
    public void meTabShowsProfilePenAndBattery() {
        // The stored user gets a pen name, and the battery is set before the launch, so the Me tab
        // has both when it is built; electric "80" is shown as "80%".
        UserInfoEntity user = host.login();
        user.setPenName("SPEN-A1");
        OverallData.setUserInfo(user);
        MyBluetoothGattCallback.electric = "80";
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(MainActivity.class));
        MySettingFragmentBinding me = meTab((MainActivity) host.top());
        assertEquals("李明", AppHost.text(me.tvName));
        assertEquals("实验中学", AppHost.text(me.tvSchool));
        assertEquals("七年级(1)班", AppHost.text(me.tvClass));
        assertEquals("13800000001", row(me.settingPhone));
        assertEquals("SPEN-A1", row(me.settingPenName));
        assertEquals("80%", row(me.settingElectric));
        assertEquals("1.0", row(me.settingVersion));
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() {
        MySettingFragmentBinding me = meTab();
        Activity main = host.top();
        // The avatar opens a PopupWindow whose tv_1 is the album choice; choosing it closes the
        // popup and starts a pick for a result.
        AppHost.click(me.ivHeadPortrait);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.click(popup.getContentView().findViewById(R.id.tv_1));
        assertFalse(popup.isShowing());
        Intent pick = started(main, Intent.ACTION_PICK);

        // Robolectric has no gallery, so a 40x40 PNG is registered under a content URI and handed
        // back as the picker's result, as if the student had chosen it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(host.untilToast("修改成功"));
        // Locally the URL ends in .jpg; logging in again reads the server's copy, which shows the
        // upload was stored there.
        assertTrue(OverallData.getUserInfo().getUserHeadImageUrl().endsWith(".jpg"));
        assertTrue(host.login().getUserHeadImageUrl().contains("avatars/1_"));
    }

    /**
     * Drains the activity's queue of for-result starts until one has this action; any others are
     * dropped, and the test fails if none match.
     */
    private static Intent started(Activity activity, String action) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) return next.intent;
        }
        throw new AssertionError("not started: " + action);
    }

    @Test
    public void phoneIsChangedWithTheTextedCode() {
        AppHost.click(meTab().settingChangePhone);
        assertTrue(host.untilTop(ChangePhoneActivity.class));
        ActivityChangePhoneBinding phone = ((ChangePhoneActivity) host.top()).binding;
        assertEquals("当前手机号: 13800000001", AppHost.text(phone.tvPhone));
        phone.etPhone.setText("13900000002");
        AppHost.click(phone.tvConfirm);
        assertTrue(host.untilTop(ChangeCodeActivity.class));
        // The code goes to the current number, the masked one in the toast, not to the new number.
        assertTrue(host.untilToast("验证码已发送至138****0001"));
        ActivityChangeCodeBinding code = ((ChangeCodeActivity) host.top()).binding;
        String sent = host.server.getLastCode();
        View[] boxes = {code.et1, code.et2, code.et3, code.et4, code.et5, code.et6};
        // Each of the six boxes takes one digit: box i gets character i of the sent code.
        for (int i = 0; i < 6; i++) ((android.widget.EditText) boxes[i]).setText(sent.substring(i, i + 1));
        AppHost.click(code.tvConfirm);
        assertTrue(host.untilTop(ChangeCompleteActivity.class));
        assertEquals("当前绑定手机号: 13900000002", AppHost.text(host.top().findViewById(R.id.tv_phone)));
        // right_tv leads back to the main screen; logging in again proves the server kept the new
        // number.
        AppHost.click(host.top().findViewById(R.id.right_tv));
        assertTrue(host.untilTop(MainActivity.class));
        assertEquals("13900000002", host.login().getUserTelephone());
    }

    @Test
    public void badNumberOrWrongCodeKeepsThePhone() {
        AppHost.click(meTab().settingChangePhone);
        assertTrue(host.untilTop(ChangePhoneActivity.class));
        ActivityChangePhoneBinding phone = ((ChangePhoneActivity) host.top()).binding;
        // Both the empty number and the seven-digit one are rejected locally, since their toasts
        // are read straight after the click.
        AppHost.click(phone.tvConfirm);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.etPhone.setText("1390000");
        AppHost.click(phone.tvConfirm);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        phone.etPhone.setText("13900000002");
        AppHost.click(phone.tvConfirm);
        assertTrue(host.untilTop(ChangeCodeActivity.class));
        assertTrue(host.untilToast("验证码已发送至138****0001"));
        ActivityChangeCodeBinding code = ((ChangeCodeActivity) host.top()).binding;
        // Only the first character is typed into every box, so the code entered is 000000 or
        // 111111, whichever differs from the one sent.
        String wrong = "000000".equals(host.server.getLastCode()) ? "111111" : "000000";
        for (View box : new View[]{code.et1, code.et2, code.et3, code.et4, code.et5, code.et6}) {
            ((android.widget.EditText) box).setText(wrong.substring(0, 1));
        }
        AppHost.click(code.tvConfirm);
        assertTrue(host.untilToast("验证码错误"));
        assertTrue(host.top() instanceof ChangeCodeActivity);
        // After the failed code, the stored user keeps the old number.
        assertEquals("13800000001", OverallData.getUserInfo().getUserTelephone());
    }

    /**
     * Changes the password from 123456 to abc789; success ends on LogInActivity, and countAlive
     * checks that it is the only screen in OverallData.activitys that is neither finishing nor
     * destroyed.
     */
    private void changePassword(MySettingFragmentBinding me) {
        AppHost.click(me.settingModifyPassword);
        assertTrue(host.untilTop(ModifyPasswordActivity.class));
        ActivityModifyPasswordBinding b = ((ModifyPasswordActivity) host.top()).binding;
        type(b.logInlayoutViewPsw1, "123456");
        type(b.logInlayoutViewPsw2, "abc789");
        AppHost.click(b.layoutConfirm);
        assertTrue(host.untilTop(LogInActivity.class));
        assertEquals(1, countAlive()); // every other screen closed
    }

    private static int countAlive() {
        int n = 0;
        for (Activity a : OverallData.activitys) if (!a.isFinishing() && !a.isDestroyed()) n++;
        return n;
    }

    /**
     * Works on whatever LogInActivity is on top, so it must be called only after login has become
     * the top screen.
     */
    private void logIn(String password) {
        com.telvadex.studentwork.databinding.ActivityLogInBinding b = ((LogInActivity) host.top()).binding;
        type(b.logInlayoutViewUser, "student01");
        type(b.logInlayoutViewPsw, password);
        b.checkbox.setChecked(true);
        AppHost.click(b.layoutLogIn);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        changePassword(meTab());
        // changePassword has already waited for the login screen, so the toast can be read without
        // waiting.
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        logIn("123456");
        assertTrue(host.untilToast("账号或密码错误"));
        logIn("abc789");
        assertTrue(host.untilTop(MainActivity.class));
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestReplayed() {
        MySettingFragmentBinding me = meTab();
        // Lets a second of app time pass, with the server answering, before the server is told to
        // expire the token.
        host.run(1000);
        String old = OverallData.getUserInfo().getToken();
        host.server.expireToken(1);
        changePassword(me);
        // A new token, and then a login that works with the new password, show that the token was
        // renewed and the password request was sent again and succeeded.
        assertNotEquals(old, OverallData.getUserInfo().getToken());
        logIn("abc789");
        assertTrue(host.untilTop(MainActivity.class));
    }

    @Test
    public void typedFeedbackIsSent() {
        MySettingFragmentBinding me = meTab();
        AppHost.click(me.settingFeedback);
        // The feedback prompt is a Dialog, so the host finds it as the latest dialog.
        Dialog feedback = AppHost.dialog();
        assertTrue(feedback.isShowing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望字体再大一些");
        AppHost.click(feedback.findViewById(R.id.tv_confirm));
        assertFalse(feedback.isShowing());
        // The server log is polled until the typed text shows up in it.
        assertTrue(host.until(() -> host.server.getLog().contains("希望字体再大一些")));
        int sent = host.server.getLog().size();
        AppHost.click(me.settingFeedback);
        // Neither an empty confirm nor a cancel sends anything; run(500) leaves time for a stray
        // request before the log size is compared.
        AppHost.click(AppHost.dialog().findViewById(R.id.tv_confirm)); // nothing typed: nothing sent
        AppHost.click(me.settingFeedback);
        ((EditText) AppHost.dialog().findViewById(R.id.et_content)).setText("不发了");
        AppHost.click(AppHost.dialog().findViewById(R.id.tv_cancel));
        assertFalse(AppHost.dialog().isShowing());
        host.run(500);
        assertEquals(sent, host.server.getLog().size());
    }

    @Test
    public void logoutForgetsTheStudent() {
        AppHost.click(meTab().tvExitLogin);
        assertTrue(host.untilTop(LogInActivity.class));
        // Logout clears the token; the relaunch after finishing login lands on login again, so the
        // logout was kept.
        assertNull(OverallData.getUserInfo().getToken());
        host.top().finish();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(LogInActivity.class));
    }

    @Test
    public void noteStoreIsUnderConstruction() {
        AppHost.click(meTab().settingStore);
        assertEquals("正在建设中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPagesOpenFromTheMeTab() {
        MySettingFragmentBinding me = meTab();
        // setting opens the service terms and protocol opens the privacy policy, checked with
        // LoginTest.assertPage.
        AppHost.click(me.setting);
        assertTrue(host.untilTop(ServiceActivity.class));
        LoginTest.assertPage("智笔数字课堂学生端服务条款与协议", "student_service_agreement.htm");
        host.top().onBackPressed();
        assertTrue(host.untilTop(MainActivity.class));
        AppHost.click(me.protocol);
        assertTrue(host.untilTop(PolicyActivity.class));
        LoginTest.assertPage("智笔数字课堂学生端隐私政策", "student_privacy_policy.htm");
    }
}
