/*
 * Declares the two payment methods, PAYPAL and VENMO, and exposes them through one EnumEntries
 * list built once from values().
 */
package com.welbezo.sportsbook.android.wallet.utils;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethod {
    PAYPAL,
    VENMO;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
