/*
 * Builds a static table, once at class load, that maps each AccountLimitItemColor ordinal to 1, 2
 * or 3 for GREEN, AMBER and RED; any other slot stays 0.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account;

import com.welbezo.shared.accountdetails.model.AccountLimitItemColor;

public abstract class AccountLimitColorSwitchMap {

    public static final int[] $SwitchMap$com$welbezo$shared$accountdetails$model$AccountLimitItemColor;

    static {
        int[] mapping = new int[AccountLimitItemColor.values().length];
        // A separate try per constant means a NoSuchFieldError only leaves that slot at 0.
        try {
            mapping[AccountLimitItemColor.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountLimitItemColor.AMBER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountLimitItemColor.RED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welbezo$shared$accountdetails$model$AccountLimitItemColor = mapping;
    }

}
