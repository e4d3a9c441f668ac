/*
 * Builds three tables, indexed by enum ordinal, that map LoginNavigationDestination,
 * RegistrationNavigationDestination and LoginEntryPoint constants to small case numbers starting
 * at 1. Each table has one slot per constant of its enum, and any constant not listed keeps the
 * default 0. Each assignment sits in its own try block catching NoSuchFieldError. A constant
 * missing at runtime therefore just leaves its slot at 0, and the class still initializes.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.shared.authentication.LoginEntryPoint;
import com.welbezo.shared.authentication.model.LoginNavigationDestination;
import com.welbezo.shared.authentication.model.RegistrationNavigationDestination;

public abstract class NavigationSwitchMaps {
    /**
     * MFA gets 1 through COLLECT_PASSWORD at 6, in the order assigned below; if the enum had 8
     * constants, two slots would stay 0.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$authentication$model$LoginNavigationDestination;
    /**
     * Registration numbering restarts at 1, so 1 means RETRY here but MFA in the login table.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$authentication$model$RegistrationNavigationDestination;
    /**
     * Only WELCOME and LOGIN_V2 get numbers, 1 and 2; any other entry point stays 0.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$authentication$LoginEntryPoint;

    static {
        // Sized from values().length so every ordinal is a valid index.
        int[] loginDestinations = new int[LoginNavigationDestination.values().length];
        try {
            loginDestinations[LoginNavigationDestination.MFA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            loginDestinations[LoginNavigationDestination.HOMEPAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            loginDestinations[LoginNavigationDestination.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            loginDestinations[LoginNavigationDestination.ACCOUNT_RECOVERY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            loginDestinations[LoginNavigationDestination.ENABLE_BIOMETRICS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            loginDestinations[LoginNavigationDestination.COLLECT_PASSWORD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welbezo$shared$authentication$model$LoginNavigationDestination = loginDestinations;
        int[] registrationDestinations = new int[RegistrationNavigationDestination.values().length];
        try {
            registrationDestinations[RegistrationNavigationDestination.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            registrationDestinations[RegistrationNavigationDestination.ENABLE_BIOMETRICS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            registrationDestinations[RegistrationNavigationDestination.ACCOUNT_CREATED_LOGIN_ERROR_VIEW_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            registrationDestinations[RegistrationNavigationDestination.ACCOUNT_CREATED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            registrationDestinations[RegistrationNavigationDestination.ACCOUNT_CREATED_LOGIN_NEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welbezo$shared$authentication$model$RegistrationNavigationDestination = registrationDestinations;
        int[] entryPoints = new int[LoginEntryPoint.values().length];
        try {
            entryPoints[LoginEntryPoint.WELCOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            entryPoints[LoginEntryPoint.LOGIN_V2.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welbezo$shared$authentication$LoginEntryPoint = entryPoints;
    }
}
