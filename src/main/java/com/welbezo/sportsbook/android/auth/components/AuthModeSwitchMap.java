/*
 * Builds a table once, at class load, indexed by SecureStorageMode ordinal: Save maps to 1,
 * Retrieve maps to 2, and unmapped slots stay 0.
 */
package com.welbezo.sportsbook.android.auth.components;

public abstract class AuthModeSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$auth$components$SecureStorageMode;

    static {
        int[] mapping = new int[SecureStorageMode.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
        // at 0.
        try {
            mapping[SecureStorageMode.Save.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SecureStorageMode.Retrieve.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$sportsbook$android$auth$components$SecureStorageMode = mapping;
    }
}
