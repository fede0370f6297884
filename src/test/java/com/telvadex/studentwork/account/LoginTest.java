/*
 * Drives the login screen through AppHost as a student would: each test launches from
 * LaunchActivity with the agreement already accepted, types into the LogInLayoutView fields,
 * clicks, and then waits with untilTop or untilToast while the server answers. The
 * forgotten-password tests read the code the server last issued, then type either that code or one
 * that surely differs from it. assertPage checks an agreement page's title and loaded file, and
 * MeTabTest calls it too.
 */
package com.telvadex.studentwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.databinding.ActivityForgetPswBinding;
import com.telvadex.studentwork.databinding.ActivityLogInBinding;
import com.telvadex.studentwork.databinding.ActivityMainBinding;
import com.telvadex.studentwork.mvp.view.ForgetPswActivity;
import com.telvadex.studentwork.mvp.view.LaunchActivity;
import com.telvadex.studentwork.mvp.view.LogInActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.PolicyActivity;
import com.telvadex.studentwork.mvp.view.ServiceActivity;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login with account and password, the forgotten password, the agreement pages from login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountBase {

    /**
     * Marking the agreement accepted before the launch is what lets this wait for LogInActivity;
     * the binding field of that activity is read directly.
     */
    private ActivityLogInBinding loginScreen() {
        agreed();
        host.start(LaunchActivity.class);
        assertTrue(host.untilTop(LogInActivity.class));
        return ((LogInActivity) host.top()).binding;
    }

    /**
     * The checkbox is the agreement tick, which login requires (see the third toast in
     * incompleteFormOrWrongPasswordKeepsLoginOpen); the answer arrives later, so callers must wait
     * after this returns.
     */
    private void logIn(ActivityLogInBinding b, String account, String password) {
        type(b.logInlayoutViewUser, account);
        type(b.logInlayoutViewPsw, password);
        b.checkbox.setChecked(true);
        AppHost.click(b.layoutLogIn);
    }

    @Test
    public void accountAndPasswordOpenMainWithItsFourTabs() {
        logIn(loginScreen(), "student01", "123456");
        assertTrue(host.untilTop(MainActivity.class));
        ActivityMainBinding main = ((MainActivity) host.top()).binding;
        // The four tab labels are joined with spaces, so one assertion checks both their texts and
        // their order.
        assertEquals("作业 错题本 成长轨迹 我的", AppHost.text(main.tv1) + " " + AppHost.text(main.tv2)
                + " " + AppHost.text(main.tv3) + " " + AppHost.text(main.tv4));
        assertEquals("李明", OverallData.getUserInfo().getUserName());
        // opened counts MainActivity entries in OverallData.activitys; exactly 1 shows that a
        // single login opens a single main screen.
        assertEquals(1, opened(MainActivity.class));
    }

    @Test
    public void incompleteFormOrWrongPasswordKeepsLoginOpen() {
        ActivityLogInBinding b = loginScreen();
        // These checks run in order (account, then password, then agreement), and each toast can
        // be read right after the click, with no waiting, so they happen before any request is
        // sent.
        AppHost.click(b.layoutLogIn);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(b.logInlayoutViewUser, "student01");
        AppHost.click(b.layoutLogIn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(b.logInlayoutViewPsw, "123456");
        AppHost.click(b.layoutLogIn);
        assertEquals("请同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast());

        // A wrong password does reach the server, so its toast is waited for; run(200) then gives
        // any navigation a chance to happen before the test checks that login is still on top.
        logIn(b, "student01", "654321");
        assertTrue(host.untilToast("账号或密码错误"));
        host.run(200);
        assertTrue(host.top() instanceof LogInActivity);
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        ActivityLogInBinding login = loginScreen();
        AppHost.click(login.tvForgetPsw);
        assertTrue(host.untilTop(ForgetPswActivity.class));
        ActivityForgetPswBinding b = ((ForgetPswActivity) host.top()).binding;
        type(b.logInlayoutViewUser, "student01");
        // tv_1 inside the code field is the send-code button; the toast names the masked number of
        // the seeded account.
        AppHost.click(b.logInlayoutViewCode.findViewById(R.id.tv_1));
        assertTrue(host.untilToast("验证码已发送至138****0001"));
        type(b.logInlayoutViewCode, host.server.getLastCode());
        type(b.logInlayoutViewPsw, "abc789");
        AppHost.click(b.layoutRegister);
        assertTrue(host.untilToast("密码重置成功"));
        // The reset returns to login, and the first binding is reused below, which works only if
        // that same LogInActivity is on top again.
        assertTrue(host.untilTop(LogInActivity.class));

        logIn(login, "student01", "abc789");
        assertTrue(host.untilTop(MainActivity.class));
    }

    @Test
    public void wrongCodeDoesNotResetThePassword() {
        AppHost.click(loginScreen().tvForgetPsw);
        assertTrue(host.untilTop(ForgetPswActivity.class));
        ActivityForgetPswBinding b = ((ForgetPswActivity) host.top()).binding;
        type(b.logInlayoutViewUser, "student01");
        AppHost.click(b.logInlayoutViewCode.findViewById(R.id.tv_1));
        assertTrue(host.untilToast("验证码已发送至138****0001"));
        // Picks a code that cannot match: if the server sent 000000 this types 111111, otherwise
        // it types 000000.
        type(b.logInlayoutViewCode, "000000".equals(host.server.getLastCode()) ? "111111" : "000000");
        type(b.logInlayoutViewPsw, "abc789");
        AppHost.click(b.layoutRegister);
        assertTrue(host.untilToast("验证码错误"));
        assertTrue(host.top() instanceof ForgetPswActivity);
    }

    @Test
    public void agreementPagesOpenFromLogin() {
        ActivityLogInBinding b = loginScreen();
        AppHost.click(b.tvService);
        assertTrue(host.untilTop(ServiceActivity.class));
        assertPage("智笔数字课堂学生端服务条款与协议", "student_service_agreement.htm");
        // Back finishes ServiceActivity; the idle inside untilTop destroys it and resumes the
        // login screen.
        host.top().onBackPressed();
        assertTrue(host.untilTop(LogInActivity.class));
        AppHost.click(b.tvPolicy);
        assertTrue(host.untilTop(PolicyActivity.class));
        assertPage("智笔数字课堂学生端隐私政策", "student_privacy_policy.htm");
    }

    /**
     * The page comes from OverallData.activity rather than host.top(); the URL check matches only
     * the file name at its end.
     */
    static void assertPage(String title, String page) {
        Activity a = OverallData.activity;
        assertEquals(title, AppHost.text(a.findViewById(R.id.tv_context)));
        WebView web = a.findViewById(R.id.wv_web);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(page));
    }
}
