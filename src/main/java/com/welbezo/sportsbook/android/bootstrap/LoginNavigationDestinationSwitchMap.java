/*
 * Builds, once at class load, a lookup from each login destination's ordinal to a case number from
 * 1 to 6, for use by switch statements over that enum.
 */
package com.welbezo.sportsbook.android.bootstrap;

import com.welbezo.shared.authentication.model.LoginNavigationDestination;

/** Maps each LoginNavigationDestination ordinal to its switch case index. */
public abstract class LoginNavigationDestinationSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$authentication$model$LoginNavigationDestination;

    static {
        // Sized from values().length so every ordinal is a valid index; constants not assigned
        // below keep 0.
        int[] mapping = new int[LoginNavigationDestination.values().length];
        // If MFA is absent from the enum at runtime, NoSuchFieldError is swallowed and its slot
        // stays 0 instead of breaking class initialization.
        try {
            mapping[LoginNavigationDestination.MFA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginNavigationDestination.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginNavigationDestination.ACCOUNT_RECOVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginNavigationDestination.COLLECT_PASSWORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginNavigationDestination.ENABLE_BIOMETRICS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginNavigationDestination.HOMEPAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$authentication$model$LoginNavigationDestination = mapping;
    }
}
