package com.telvadex.studentwork.bluetooth;

import java.util.UUID;

/**
 * The pen's BLE values. The vendor's values are not known, so these are this project's own
 * choice; the pen stand-in uses this class too.
 * The pen answers OPEN_WRITE_CHANNEL with NOT_STORAGE_INFO (HAVE_STORAGE_INFO when it holds
 * stored notes), READ_STORAGE_INFO with STORAGE_DATA_READ_END, EMPTY_STORAGE_DATA with
 * STORAGE_DATA_EMPTY_END, and OBTAIN_ELECTRICITY with ELECTRICITY_INFO plus one byte, the
 * battery percentage ("0f0f055a" = 90%). Replies start with "0f0f"; everything else the pen
 * notifies is handwriting.
 */
public class BluUUIDUtils {

    public enum BtSmartUuid {
        UUID_SERVICE("0000fff0-0000-1000-8000-00805f9b34fb"),
        UUID_CHAR_READ("0000fff1-0000-1000-8000-00805f9b34fb"),//通知
        UUID_CHAR_WRITE("0000fff2-0000-1000-8000-00805f9b34fb");//写入

        private final UUID uuid;

        BtSmartUuid(String uuid) {
            this.uuid = UUID.fromString(uuid);
        }

        public UUID getUuid() {
            return uuid;
        }
    }

    //指令, hex written to UUID_CHAR_WRITE
    public enum BluInstruct {
        OPEN_STORAGE_CHANNEL("f001"),
        OPEN_WRITE_CHANNEL("f002"),
        READ_STORAGE_INFO("f003"),
        EMPTY_STORAGE_DATA("f004"),
        OBTAIN_ELECTRICITY("f005");

        private final String uuid;

        BluInstruct(String uuid) {
            this.uuid = uuid;
        }

        public String getUuid() {
            return uuid;
        }
    }

    //指令回复, lowercase hex prefixes
    public enum BluInstructReplyMsg {
        NOT_STORAGE_INFO("0f0f01"),
        HAVE_STORAGE_INFO("0f0f02"),
        STORAGE_DATA_READ_END("0f0f03"),
        STORAGE_DATA_EMPTY_END("0f0f04"),
        ELECTRICITY_INFO("0f0f05");

        private final String msg;

        BluInstructReplyMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }
}
