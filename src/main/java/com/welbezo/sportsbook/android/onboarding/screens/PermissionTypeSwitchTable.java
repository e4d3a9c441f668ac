/*
 * Fills, when the class loads, an int table indexed by PermissionType ordinal with 1 for LOCATION
 * and 2 for NOTIFICATION; every other slot stays 0.
 */
package com.welbezo.sportsbook.android.onboarding.screens;

import com.welbezo.shared.permissions.PermissionType;

// Maps PermissionType ordinals to switch case numbers.
public abstract class PermissionTypeSwitchTable {
    public static final int[] $SwitchMap$com$welbezo$shared$permissions$PermissionType;

    static {
        int[] iArr = new int[PermissionType.values().length];
        $SwitchMap$com$welbezo$shared$permissions$PermissionType = iArr;
        // A NoSuchFieldError for a missing constant is swallowed, so that slot stays 0.
        try {
            iArr[PermissionType.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PermissionType.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
