/*
 * Callback delivering rows as string-to-string maps together with a tag.
 */
package com.telvadex.studentwork.interfaces;

import java.util.List;
import java.util.Map;

public interface SQLDataInterface {
    void getSQLData(List<Map<String, String>> data, String tag);
}
