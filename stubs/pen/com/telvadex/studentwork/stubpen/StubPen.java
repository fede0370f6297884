package com.telvadex.studentwork.stubpen;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.telvadex.studentwork.bluetooth.BluUUIDUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bluetooth smart pen (a BLE device that cannot be had here). It lets the app's
 * own BLE code run under Robolectric, through Robolectric's Bluetooth shadows:
 * - switched on, it advertises under its name (with "SPEN") to every running LE scan, on the main
 *   looper as Android delivers scan results;
 * - connectGatt to it connects; it offers the service and characteristics of BluUUIDUtils, and
 *   the system sends ACL_CONNECTED / ACL_DISCONNECTED as for a real link;
 * - it answers the instructions the app writes with the "0f0f" replies of BluInstructReplyMsg
 *   (battery percent in the last byte), and holds stored (offline) notes for READ_STORAGE_INFO;
 * - what is written with it is sent as 14-byte notification packets as ReadDataUtil parses them:
 *   30 pen down, 60 point, 90 pen up, 70 send.
 * Pen coordinates: page p of the ordinary paper covers X in ((p-1)*138, p*138) (page 101 is
 * X 13800-13938); the printed command boxes lie at X 0-171, Y 10000-10170 (see the constants).
 */
public class StubPen {
    // printed command boxes (the middle of each box, as ReadDataUtil.sendData reads them)
    public static final float[] RED = {3, 10004}, YELLOW = {37, 10004}, BLUE = {72, 10004}, BLACK = {107, 10004};
    public static final float[] THIN = {3, 10037}, MEDIUM = {37, 10037}, THICK = {72, 10037};
    public static final float[] START = {6, 10088}, SUBMIT = {40, 10088}, CHECK_DONE = {42, 10108};
    public static final float[] ERROR_START = {75, 10088}, ERROR_END = {110, 10088};
    public static final float[] NEW_PAGE = {3, 10072}, PAGE_UP = {37, 10072}, PAGE_DOWN = {72, 10072};

    private static final int PERIOD = 100;

    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notify, write;
    private final List<String> instructions = new ArrayList<>();
    private final List<byte[]> stored = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private boolean on, connected;
    private int battery = 90;

    public StubPen(String name, String address) {
        device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::linked);
        service = new BluetoothGattService(BluUUIDUtils.BtSmartUuid.UUID_SERVICE.getUuid(),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(BluUUIDUtils.BtSmartUuid.UUID_CHAR_READ.getUuid(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        write = new BluetoothGattCharacteristic(BluUUIDUtils.BtSmartUuid.UUID_CHAR_WRITE.getUuid(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
    }

    /** A pen named "SPEN-0001". */
    public StubPen() {
        this("SPEN-0001", "0C:1A:2B:3C:4D:5E");
    }

    /** Switches the pen on (and the phone's Bluetooth): it advertises until connected. */
    public StubPen switchOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        if (!on) {
            on = true;
            main.post(tick);
        }
        return this;
    }

    /** Switches the pen off: a live link drops as out of range. */
    public void switchOff() {
        on = false;
        main.removeCallbacks(tick);
        if (connected) {
            connected = false;
            app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
            acl(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        }
    }

    public BluetoothDevice device() {
        return device;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setBattery(int percent) {
        battery = percent;
    }

    /** The instructions the app wrote, as lowercase hex. */
    public List<String> instructions() {
        return instructions;
    }

    /** Notes kept in the pen's memory (written while not connected), sent on READ_STORAGE_INFO. */
    public void storeOffline(List<byte[]> packets) {
        stored.addAll(packets);
    }

    public int storedCount() {
        return stored.size();
    }

    // ---- writing ----

    public void down() {
        send(packet(0x30, 0, 0, 0));
    }

    public void point(float x, float y) {
        point(x, y, 200);
    }

    public void point(float x, float y, int pressure) {
        send(packet(0x60, x, y, pressure));
    }

    public void up() {
        send(packet(0x90, 0, 0, 0));
    }

    /** The "send" packet that makes the app take the stroke. */
    public void flush() {
        send(packet(0x70, 0, 0, 0));
    }

    /** A whole stroke through the given x,y pairs: down, points, up, send. */
    public void stroke(float... xy) {
        for (byte[] p : strokePackets(xy)) send(p);
    }

    /** A short line of n points from (x,y) in steps of (dx,dy): a stroke of handwriting. */
    public void line(float x, float y, float dx, float dy, int n) {
        stroke(linePoints(x, y, dx, dy, n));
    }

    /** A small tick inside a printed box or an answer cell at (x,y). */
    public void tap(float x, float y) {
        stroke(x - 0.5f, y - 0.5f, x, y, x + 0.5f, y + 0.5f);
    }

    public void tap(float[] box) {
        tap(box[0], box[1]);
    }

    /** X of a point at x (0-138) across page p of the ordinary paper. */
    public static float pageX(int page, float x) {
        return (page - 1) * 138f + x;
    }

    public static float[] linePoints(float x, float y, float dx, float dy, int n) {
        float[] xy = new float[n * 2];
        for (int i = 0; i < n; i++) {
            xy[2 * i] = x + dx * i;
            xy[2 * i + 1] = y + dy * i;
        }
        return xy;
    }

    public static List<byte[]> strokePackets(float... xy) {
        List<byte[]> list = new ArrayList<>();
        list.add(packet(0x30, 0, 0, 0));
        for (int i = 0; i + 1 < xy.length; i += 2) list.add(packet(0x60, xy[i], xy[i + 1], 200));
        list.add(packet(0x90, 0, 0, 0));
        list.add(packet(0x70, 0, 0, 0));
        return list;
    }

    /**
     * One 14-byte packet: type, -, X (4 bytes), Y (4 bytes), X fraction, Y fraction (7 bits of
     * 1/128 each), pressure, -. Coordinates are 0 or more.
     */
    public static byte[] packet(int type, float x, float y, int pressure) {
        byte[] b = new byte[14];
        b[0] = (byte) type;
        int xi = (int) Math.floor(x), yi = (int) Math.floor(y);
        int xf = Math.round((x - xi) * 128), yf = Math.round((y - yi) * 128);
        if (xf == 128) { xi++; xf = 0; }
        if (yf == 128) { yi++; yf = 0; }
        for (int i = 0; i < 4; i++) {
            b[2 + i] = (byte) (xi >>> (24 - 8 * i));
            b[6 + i] = (byte) (yi >>> (24 - 8 * i));
        }
        b[10] = (byte) xf;
        b[11] = (byte) yf;
        b[12] = (byte) pressure;
        return b;
    }

    /** A notification from the pen to the app, as the system delivers it. */
    public void send(byte[] value) {
        if (!connected) throw new IllegalStateException("the pen is not connected");
        notify.setValue(value);
        app.onCharacteristicChanged(gatt, notify, value);
    }

    // ---- the BLE side ----

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!on) return;
            if (connected && shadowOf(gatt).isClosed()) { // the app closed the link
                connected = false;
                acl(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            }
            if (!connected) advertise();
            main.postDelayed(this, PERIOD);
        }
    };

    private void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.getBluetoothLeScanner() == null) return;
        List<ScanCallback> scans;
        try { // the app starts its scan on a thread of its own
            scans = new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
        } catch (RuntimeException e) {
            return;
        }
        for (ScanCallback scan : scans) {
            scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos()));
        }
    }

    /** connectGatt reached this pen: offer the service and stand between the link and the app. */
    private void linked(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        gatt = newGatt;
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Link(app));
    }

    private void acl(String action) {
        Intent intent = new Intent(action);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    private void reply(String hex) {
        main.post(() -> {
            if (connected) send(hexBytes(hex));
        });
    }

    private void answer(byte[] value) {
        StringBuilder hex = new StringBuilder();
        for (byte v : value) hex.append(String.format("%02x", v));
        String instruct = hex.toString();
        instructions.add(instruct);
        if (instruct.startsWith(BluUUIDUtils.BluInstruct.OPEN_WRITE_CHANNEL.getUuid())) {
            reply((stored.isEmpty() ? BluUUIDUtils.BluInstructReplyMsg.NOT_STORAGE_INFO
                    : BluUUIDUtils.BluInstructReplyMsg.HAVE_STORAGE_INFO).getMsg());
        } else if (instruct.startsWith(BluUUIDUtils.BluInstruct.OBTAIN_ELECTRICITY.getUuid())) {
            reply(BluUUIDUtils.BluInstructReplyMsg.ELECTRICITY_INFO.getMsg() + String.format("%02x", battery));
        } else if (instruct.startsWith(BluUUIDUtils.BluInstruct.READ_STORAGE_INFO.getUuid())) {
            List<byte[]> notes = new ArrayList<>(stored);
            main.post(() -> {
                if (!connected) return;
                for (byte[] p : notes) send(p);
                send(hexBytes(BluUUIDUtils.BluInstructReplyMsg.STORAGE_DATA_READ_END.getMsg()));
            });
        } else if (instruct.startsWith(BluUUIDUtils.BluInstruct.EMPTY_STORAGE_DATA.getUuid())) {
            stored.clear();
            reply(BluUUIDUtils.BluInstructReplyMsg.STORAGE_DATA_EMPTY_END.getMsg());
        }
    }

    private static byte[] hexBytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** The pen's end of the GATT link: passes events to the app and answers its writes. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Link(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothGatt.STATE_CONNECTED && on && !connected) {
                connected = true;
                acl(BluetoothDevice.ACTION_ACL_CONNECTED);
                to.onConnectionStateChange(g, status, newState);
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED && connected) {
                connected = false;
                acl(BluetoothDevice.ACTION_ACL_DISCONNECTED);
                to.onConnectionStateChange(g, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            to.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            to.onCharacteristicWrite(g, c, status);
            answer(c.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            to.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            to.onReadRemoteRssi(g, rssi, status);
        }
    }
}
