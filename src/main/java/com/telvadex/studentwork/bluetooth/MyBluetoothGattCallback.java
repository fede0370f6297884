/*
 * Manages one Bluetooth LE connection to a pen. Connection callbacks start service discovery, then
 * enable notifications and start timed instruction loops on the shared handler. Incoming
 * notifications are turned into hex strings and sorted three ways: instruction replies drive the
 * stored-notes flow and the battery readout, and handwriting goes either straight to saveDataUtil
 * or through a bounded queue to a background reader thread. Instructions leave through
 * sendBleInstruct(int), which depends on gatt and service having been set by the earlier
 * callbacks.
 */
package com.telvadex.studentwork.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;

import com.telvadex.studentwork.interfaces.ElectricQuantityInterface;
import com.telvadex.studentwork.interfaces.OfflineDataStatusInterface;
import com.telvadex.studentwork.mvp.presenter.BluetoothDevicePresenter;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.SharedPreferencesUtil;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Also a Runnable: when posted, it repeats the battery query every minute for as long as a battery
 * value has already been received.
 */
public class MyBluetoothGattCallback extends BluetoothGattCallback implements Runnable {
    //ReadDataUtil实例化
    public ReadDataUtil readDataUtil = new ReadDataUtil();
    // Parses the notes the pen sends from its storage; they are kept as offline notes.
    private ReadDataUtil saveDataUtil = new ReadDataUtil(POINT_FROM_SAVE);

    //原始点集合 BlockingQueue 保证线程安全
    private ArrayBlockingQueue<String> rawDatas = new ArrayBlockingQueue<>(1000);


    //服务
    private static final UUID SERVICE = UUID
            .fromString("00001800-0000-1000-8000-00805f9b34fb");
    //客户端配置属性
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID = UUID
            .fromString("00002902-0000-1000-8000-00805f9b34fb");
    //通知属性
    private static final UUID PERIPHERAL_PREFERRED_CONNECTION_PARAMETERS_UUID = UUID
            .fromString("00002A04-0000-1000-8000-00805f9b34fb");

    private BluetoothUtil bluetoothUtil;
    private BluetoothDevicePresenter bluetoothDevicePresenter;

    private boolean isHistoricalData, is_Receive_Key_State, is_Receive_Have_Key_Write_Success_State, is_Receive_No_Key_Write_Success_State;
    private String bluMessage, cacheKeyMessage;

    private BluetoothGattService service;

    public MyBluetoothGattCallback(BluetoothUtil bluetoothUtil, BluetoothDevicePresenter bluetoothDevicePresenter) {
        this.bluetoothUtil = bluetoothUtil;
        this.bluetoothDevicePresenter = bluetoothDevicePresenter;
    }

    private BluetoothGatt gatt;

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        LogUtils.i("返回数据", status + "onConnectionStateChange" + newState);
        // The gatt is kept for every later write, descriptor change and cache refresh, so it must
        // be set before services are discovered.
        this.gatt = gatt;
        if (newState == BluetoothGatt.STATE_CONNECTED) {//连接成功
            bluetoothUtil.setConnected(true);
            // Discovery runs 100 ms after connecting, and only if bonding is not in progress at
            // that moment.
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gatt.getDevice().getBondState() != BluetoothDevice.BOND_BONDING) {
                        //开启服务
                        gatt.discoverServices();
                    }
                }
            }, 100);
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {//连接断开
            bluetoothUtil.setConnected(false);
            // Both repeating loops are cancelled here so they stop writing to a link that is gone.
            OverallData.hd.removeCallbacks(electricityRepeat);
            OverallData.hd.removeCallbacks(storageRepeat);

            if (status == 133) {
                gatt.getDevice().getAddress();
            }
        }
        // The presenter hears about every state change, not only connect and disconnect.
        bluetoothDevicePresenter.isConnected(bluetoothUtil.isConnected());
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        LogUtils.i("蓝牙数据", status + "onServicesDiscovered");
        if (status == BluetoothGatt.GATT_SUCCESS) {//发现服务
            // Throws NullPointerException if the pen lacks the expected service, so the delayed
            // loop below is then never posted.
            enableCharacteristicNotification();
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendBleInstruct(OPEN_WRITE_CHANNEL);
                    // Removing before posting keeps a second discovery from starting a second
                    // battery loop. The first query comes 3 s after the write channel opens, then
                    // one follows every 60 s.
                    OverallData.hd.removeCallbacks(electricityRepeat);
                    OverallData.hd.postDelayed(electricityRepeat = new Runnable() {
                        @Override
                        public void run() {
                            sendBleInstruct(OBTAIN_ELECTRICITY);
                            OverallData.hd.removeCallbacks(this);
                            OverallData.hd.postDelayed(this, 60 * 1000);
                        }
                    }, 3 * 1000);
                }
            }, 300);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        LogUtils.i("蓝牙数据", status + "onCharacteristicRead");
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        LogUtils.i("蓝牙数据", status + "onCharacteristicWrite");
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Each byte becomes two lowercase hex digits, so prefix checks below compare hex text and
        // not raw bytes.
        LogUtils.i("蓝牙数据", bluMessage = bytesToHexString(characteristic.getValue()));
        if (bluMessage == null || "".equals(bluMessage)) return;
        // Messages starting with "0f0f" are replies to instructions. Everything else is
        // handwriting data: notes from the pen's storage are stored, live ones go to the read queue.
        if (bluMessage.startsWith("0f0f")) {
            if (bluMessage.startsWith(BluUUIDUtils.BluInstructReplyMsg.NOT_STORAGE_INFO.getMsg())) {
                LogUtils.i("蓝牙数据", "打开电量");
            } else if (bluMessage.startsWith(BluUUIDUtils.BluInstructReplyMsg.HAVE_STORAGE_INFO.getMsg())) {
                // The pen holds notes written while it was not connected: the listener asks for them.
                if (offlineDataStatusInterface != null) offlineDataStatusInterface.status(this, READ_STORAGE_INFO);
                OverallData.hd.removeCallbacks(storageRepeat);
                // Starting 300 ms from now and then every 60 s, the write channel is reopened, and
                // 300 ms after each reopen the battery is queried.
                OverallData.hd.postDelayed(storageRepeat = new Runnable() {
                    @Override
                    public void run() {
                        sendBleInstruct(OPEN_WRITE_CHANNEL);
                        OverallData.hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendBleInstruct(OBTAIN_ELECTRICITY);
                            }
                        }, 3 * 100);
                        OverallData.hd.removeCallbacks(this);
                        OverallData.hd.postDelayed(this, 60 * 1000);
                    }
                }, 300);
            } else if (bluMessage.startsWith(BluUUIDUtils.BluInstructReplyMsg.STORAGE_DATA_READ_END.getMsg())) {
                // Clearing the flag sends later handwriting back to the live queue.
                isHistoricalData = false;
                // All stored notes are in: the listener has the pen empty its storage.
                if (offlineDataStatusInterface != null) offlineDataStatusInterface.status(this, EMPTY_STORAGE_DATA);
            } else if (bluMessage.startsWith(BluUUIDUtils.BluInstructReplyMsg.STORAGE_DATA_EMPTY_END.getMsg())) {
                isHistoricalData = false;
            } else if (bluMessage.startsWith(BluUUIDUtils.BluInstructReplyMsg.ELECTRICITY_INFO.getMsg())) {
            final String electricMessage = bluMessage;
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    // The last two hex digits are the charge level: a reply ending in "5a" gives
                    // "5a" → 90 → "90". This runs on the handler thread, so the listener is called
                    // there.
                    electric = String.valueOf(Integer.valueOf(electricMessage.substring(electricMessage.length() - 2), 16));
                    if(electricQuantityInterface != null) {
                        electricQuantityInterface.getElectric(electric);
                    }
                    LogUtils.i("返回数据", electric + "电量信息--"+ electricQuantityInterface);
                }
            });
        }
        } else if (isHistoricalData) {
            // Stored notes are parsed at once, in order with the read-end reply that ends them.
            saveDataUtil.onReadData(bluMessage);
        } else {
            LogUtils.i("笔迹数据", bluMessage);
            // add throws IllegalStateException if 1000 entries are already waiting.
            rawDatas.add(bluMessage);
            if (!readThread.isAlive()) {
                // A finished Thread cannot be started again, so a terminated reader is replaced by
                // a new Thread that runs the same loop; one that was never started is started as
                // it is.
                if (readThread.getState() == Thread.State.TERMINATED) {
                    readThread = new Thread(readTask);
                }
                readThread.start();
            }
        }
    }


    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        LogUtils.i("返回数据", status + "onReadRemoteRssi" + rssi);
    }

    //开启蓝牙通知服务
    boolean enableCharacteristicNotification() {

        // The service is cached for writeCharacteristic; until this runs, every write is skipped.
        service = gatt.getService(BluUUIDUtils.BtSmartUuid.UUID_SERVICE.getUuid());
        if (service == null) {
            throw new NullPointerException("servicr cannot be null");

        }
        BluetoothGattCharacteristic characteristic = service
                .getCharacteristic(BluUUIDUtils.BtSmartUuid.UUID_CHAR_READ.getUuid());
        gatt.setCharacteristicNotification(characteristic, true);
        // Notifications reach onCharacteristicChanged only after the client configuration
        // descriptor is written as well as the local flag being set; returns false if the
        // descriptor is absent.
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            return gatt.writeDescriptor(descriptor);
        }
        return false;
    }

    /**
     * When the flag is set, a fresh key is generated, saved under "local_key" and appended to the
     * hex instruction. Every caller in this class passes false.
     */
    private void sendBleInstruct(String instruct, boolean is_send_wite_key_instruct) {
        if (is_send_wite_key_instruct) {
            String key = BytesUtils.getBleKey();
            SharedPreferencesUtil.saveStringData("local_key", key);
            instruct += key;
        }
        writeCharacteristic(BytesUtils.HexString2Bytes(instruct));
    }

    //蓝牙发送数据
    void writeCharacteristic(byte[] value) {
        // Writes made before discovery, or before any connection, are dropped without notice.
        if (service != null && gatt != null) {
            BluetoothGattCharacteristic mCharacteristic = service.getCharacteristic(BluUUIDUtils.BtSmartUuid.UUID_CHAR_WRITE.getUuid());
            mCharacteristic.setValue(value);
            gatt.writeCharacteristic(mCharacteristic);
        }
    }

    /**
     * byte字节数组转16进制的字符串
     */
    private String bytesToHexString(byte[] bytes) {
        if (bytes == null)
            return null;
        // Capacity is only a starting size; the builder grows to two characters per byte.
        StringBuilder ret = new StringBuilder(bytes.length);
        for (byte aByte : bytes) {
            String hex = String.format("%02x", aByte);
            ret.append(hex);
        }
        return ret.toString();
    }

    public static final int OPEN_STORAGE_CHANNEL = 0;//开启存储通道
    public static final int OPEN_WRITE_CHANNEL = 1;//开启写入通道
    public static final int READ_STORAGE_INFO = 2;//读取设备中的历史数据
    public static final int EMPTY_STORAGE_DATA = 3;//清除设备中的全部数据
    public static final int OBTAIN_ELECTRICITY = 4;//获取电量信息
    public static final int POINT_FROM_DRAW = 1;//点是直接由设备上写板发来的
    public static final int POINT_FROM_SAVE = 2;//点是由设备蓝牙本身存储发来的
    public static ElectricQuantityInterface electricQuantityInterface;

    public static String electric = "";

    public static OfflineDataStatusInterface offlineDataStatusInterface;

    //普通发送，给一个指令就行
    public void sendBleInstruct(int instruct) {
        // Values outside 0 to 4 send nothing.
        switch (instruct) {
            case OPEN_STORAGE_CHANNEL:
                //开启存储通道
                sendBleInstruct(BluUUIDUtils.BluInstruct.OPEN_STORAGE_CHANNEL.getUuid(), false);
                break;
            case OPEN_WRITE_CHANNEL:
                //打开写通道
                sendBleInstruct(BluUUIDUtils.BluInstruct.OPEN_WRITE_CHANNEL.getUuid(), false);
                //蓝牙配对数据清理
                clearDeviceCache();
                break;
            case READ_STORAGE_INFO:
                //读取设备中的历史数据
                sendBleInstruct(BluUUIDUtils.BluInstruct.READ_STORAGE_INFO.getUuid(), false);
                // From now on, non-reply notifications are parsed as stored notes until a read-end
                // or empty-end reply clears the flag.
                isHistoricalData = true;
                break;
            case EMPTY_STORAGE_DATA:
                //清空存储的数据
                sendBleInstruct(BluUUIDUtils.BluInstruct.EMPTY_STORAGE_DATA.getUuid(), false);
                break;
            case OBTAIN_ELECTRICITY:
                //获取电量信息
                sendBleInstruct(BluUUIDUtils.BluInstruct.OBTAIN_ELECTRICITY.getUuid(), false);
                break;
        }
    }

    /**
     * 描述: 清除设备缓存
     */
    private boolean clearDeviceCache() {
        // Synchronized on this object so concurrent callers refresh one gatt at a time.
        synchronized (this) {
            if (gatt == null) {
                return false;
            }
            try {
                // refresh is reached by reflection; any failure, including a missing method, gives
                // false rather than an exception.
                Method localMethod = BluetoothGatt.class.getMethod("refresh");
                if (localMethod == null) {
                    return false;
                }
                return ((Boolean) localMethod.invoke(this.gatt)).booleanValue();
            } catch (Exception localException) {
                return false;
            }
        }
    }

    /**
     * The repeating battery query and the repeating write-channel request; each is posted once,
     * replaced when it is posted again, and removed when the pen disconnects.
     */
    private Runnable electricityRepeat, storageRepeat;

    private Runnable runnableHaveKeyWite;

    private Runnable runnableObtainKeyState;

    private Runnable runnableNoKeyStateWrite;

    private Thread readThread = new Thread() {
        @Override
        public void run() {
            // The reader keeps working while at least one activity is registered; once the list is
            // empty it stops after the current item, and the next handwriting notification starts
            // a new thread.
            while (OverallData.activitys.size() != 0) {
                try {
                    // take blocks until a hex string arrives, so strings are parsed one at a time
                    // in arrival order.
                    readDataUtil.onReadData(rawDatas.take());
                } catch (Exception e) {
                    // A failed entry is logged on the handler thread and the loop goes on with the
                    // next one.
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
                        }
                    });
                }
            }
        }
    };
    /**
     * Keeps the first reader's loop so a replacement Thread can run the same code.
     */
    private final Thread readTask = readThread;

    @Override
    public void run() {
        // An empty value means no battery reply has been parsed yet; then the query is not sent
        // and the loop ends.
        if (!TextUtils.isEmpty(electric)) {
            //获取电量信息
            sendBleInstruct(OBTAIN_ELECTRICITY);
            OverallData.hd.postDelayed(this, 60 * 1000);
        }
    }
}
