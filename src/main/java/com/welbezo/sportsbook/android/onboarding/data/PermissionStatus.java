/*
 * Lists the four states of a permission, each carrying an int status equal to its declaration
 * position, from 0 for UNKNOWN up to 3 for DENIED_FOREVER.
 */
package com.welbezo.sportsbook.android.onboarding.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PermissionStatus {
    UNKNOWN(0),
    GRANTED(1),
    DENIED(2),
    DENIED_FOREVER(3);

    private final int status;

    PermissionStatus(int startingIndex) {
        status = startingIndex;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Returns a static list of all instances of [PermissionStatus]
     */
    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once during class initialization from values(), so its order matches the declaration
     * order.
     */
    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

}
