/*
 * Drives the app under Robolectric through pen pairing, using the host, scripted pen and helpers
 * inherited from PenBase. Each test starts MainActivity and acts on views by id. It then waits
 * with host.until, untilTop or untilToast before asserting. The pen's battery, switch-off and
 * strokes are set before or during the run. The app's reaction is read from the work tab's pen
 * icon, the Me tab's setting rows, dialogs and toasts.
 */
package com.telvadex.studentwork.pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.SearchWorkActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkDetailsActivity;
import com.telvadex.studentwork.mvp.view.fragment.MySettingFragment;
import com.telvadex.studentwork.mvp.view.fragment.WorkFragment;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Connecting and disconnecting the pen, its battery and link rules, and the jump to the workbook page it writes on. */
@RunWith(RobolectricTestRunner.class)
public class PenConnectTest extends PenBase {

    /**
     * Returns the resource id that the connect-pen ImageView's drawable was created from, read
     * through its Robolectric shadow, so tests can compare it with R.mipmap ids; the view must
     * hold that ImageView with a drawable set.
     */
    private static int icon(View work) {
        return shadowOf(((ImageView) work.findViewById(R.id.iv_connect_pen)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Finds the setting row by id inside MySettingFragment's view and returns the text of that
     * row's tv_right child; the fragment must already have a view, so the Me tab has to have been
     * created.
     */
    private static String rightText(MainActivity main, int id) {
        return AppHost.text(fragment(main, MySettingFragment.class).getView().findViewById(id).findViewById(R.id.tv_right));
    }

    @Test
    public void connectFromWorkTabThenDisconnect() {
        MainActivity main = host.start(MainActivity.class);
        View work = fragment(main, WorkFragment.class).getView();
        // With no pen linked, tapping the icon opens the device list rather than a dialog.
        AppHost.click(work.findViewById(R.id.iv_connect_pen));
        assertTrue(host.untilTop(BluetoothDeviceActivity.class));
        RecyclerView list = host.top().findViewById(R.id.recyclerView);
        // The scripted pen is the only device the scan finds, so the wait is for exactly one row,
        // whose first child holds the device name.
        assertTrue(host.until(() -> list.getChildCount() == 1));
        assertEquals("SPEN-0001", AppHost.text(((ViewGroup) list.getChildAt(0)).getChildAt(0)));
        AppHost.click(list.getChildAt(0));
        assertTrue(host.untilToast("连接笔成功"));
        assertTrue(host.untilTop(MainActivity.class));
        assertTrue(host.until(() -> icon(work) == R.mipmap.iv_connect_blu));
        host.run(3500); // the first battery query, 3 s after the write channel opens
        // layout4 switches to the Me tab, whose rows must now show the linked pen's name and the
        // battery level the first query reported.
        AppHost.click(main.findViewById(R.id.layout4));
        assertEquals("SPEN-0001", rightText(main, R.id.setting_penName));
        assertEquals("90%", rightText(main, R.id.setting_electric));

        // Back on the work tab (layout1), the same icon now asks a question in a dialog instead of
        // scanning, because a pen is linked.
        AppHost.click(main.findViewById(R.id.layout1));
        AppHost.click(work.findViewById(R.id.iv_connect_pen));
        assertEquals("是否断开当前连接笔", AppHost.text(AppHost.dialog().findViewById(R.id.tv_content)));
        AppHost.click(AppHost.dialog().findViewById(R.id.tv_confirm));
        assertTrue(host.untilToast("当前连接笔已断开"));
        // The link state and the pen name stored in OverallData are waited on separately, so each
        // must change, not just one of them.
        assertTrue(host.until(() -> !pen.isConnected()));
        assertTrue(host.until(() -> "未连接笔".equals(OverallData.getUserInfo().getPenName())));
        assertEquals(R.mipmap.iv_no_connect, icon(work));
        AppHost.click(work.findViewById(R.id.layout_search)); // another screen and back: the Me tab resumes
        assertTrue(host.untilTop(SearchWorkActivity.class));
        host.top().onBackPressed();
        assertTrue(host.untilTop(MainActivity.class));
        // The Me tab's name row is checked only after the tab resumes from another screen, and by
        // then it is empty.
        assertEquals("", rightText(main, R.id.setting_penName));
    }

    @Test
    public void connectFromMeTabAndLowBatteryWarns() {
        // A battery of 8 is below the level named in the expected warning, so the first battery
        // query must raise the dialog.
        pen.setBattery(8);
        MainActivity main = host.start(MainActivity.class);
        AppHost.click(main.findViewById(R.id.layout4));
        tap("连接智能笔");
        assertTrue(host.untilTop(BluetoothDeviceActivity.class));
        tap("SPEN-0001");
        assertTrue(host.untilTop(MainActivity.class));
        AppHost.click(main.findViewById(R.id.layout1)); // the warning comes on whichever tab is shown
        // 3.5 s of app time covers the first battery query, which comes 3 s after the write
        // channel opens.
        host.run(3500);
        assertEquals("您的笔电量少于10%,为避免影响正常书写,请及时充电!",
                AppHost.text(AppHost.dialog().findViewById(R.id.tv_content)));
        assertTrue(AppHost.dialog().isShowing());
        assertEquals("8%", rightText(main, R.id.setting_electric));
    }

    @Test
    public void penSwitchedOffShowsNoPenAndTheIconScansAgain() {
        // connected() returns a MainActivity with the pen already linked.
        MainActivity main = connected();
        View work = fragment(main, WorkFragment.class).getView();
        assertTrue(host.until(() -> icon(work) == R.mipmap.iv_connect_blu));
        // A pen that goes off while linked must give the failure toast and put the icon back to
        // the unlinked image.
        pen.switchOff();
        assertTrue(host.untilToast("连接笔失败,请重新连接"));
        assertTrue(host.until(() -> icon(work) == R.mipmap.iv_no_connect));
        AppHost.click(work.findViewById(R.id.iv_connect_pen)); // no disconnect question: a new scan
        assertTrue(host.untilTop(BluetoothDeviceActivity.class));
    }

    @Test
    public void writingOnAWorkbookPageOpensIt() {
        connected();
        // The workbook list must be loaded before the stroke, or the pen page cannot be matched to
        // a workbook.
        host.run(2000); // MainActivity fetches the workbooks 200 ms after it starts
        pen.line(300, 60, 1, 0.5f, 6); // 数学同步练习册, pen X 276-828: page 3 is the first of 第一节
        // A line on a workbook page's pen coordinates is enough to open that page's details
        // screen; no tap is needed.
        assertTrue(host.untilTop(SubsidiaryWorkDetailsActivity.class));
        assertTrue(host.until(() -> "第一节 有理数".equals(text(R.id.tv_context))));
    }
}
