/*
 * Holds one static LinkedHashMap, shared across the process, that starts empty and iterates in
 * insertion order.
 */
package com.welbezo.sportsbook.android.utils.time;

import java.util.LinkedHashMap;

public final class TimestampCache {
    public static final LinkedHashMap entries = new LinkedHashMap<>();
}
