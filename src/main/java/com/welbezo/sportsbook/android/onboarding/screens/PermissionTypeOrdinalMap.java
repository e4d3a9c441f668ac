/*
 * Builds, at class load, an int table indexed by PermissionType ordinal that gives LOCATION 1 and
 * NOTIFICATION 2, while any other constant keeps 0.
 */
package com.welbezo.sportsbook.android.onboarding.screens;

import com.welbezo.shared.permissions.PermissionType;

// Maps PermissionType ordinals to switch case numbers.
public abstract class PermissionTypeOrdinalMap {
    public static final int[] $SwitchMap$com$welbezo$shared$permissions$PermissionType;

    static {
        int[] iArr = new int[PermissionType.values().length];
        $SwitchMap$com$welbezo$shared$permissions$PermissionType = iArr;
        // A constant missing at run time is skipped, leaving its slot at 0.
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
