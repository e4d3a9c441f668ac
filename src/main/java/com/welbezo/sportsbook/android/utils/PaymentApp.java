/*
 * Enum of payment apps with one constant, which carries an Android package name returned by
 * getPackageName. getEntries returns an EnumEntries list built once from values().
 */
package com.welbezo.sportsbook.android.utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PaymentApp {
    Venmo("com.venmo");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    private final String packageName;

    private PaymentApp(String packageName) {
        this.packageName = packageName;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }
}
