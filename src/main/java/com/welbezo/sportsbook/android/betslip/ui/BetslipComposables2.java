/*
 * Builds two static values when the class loads. Each wraps a shared BetslipIconComposable
 * constant with its own fixed int key and false: one wraps LOCK and the other wraps MONEY.
 */
package com.welbezo.sportsbook.android.betslip.ui;

public abstract class BetslipComposables2 {

    public static final androidx.compose.runtime.internal.i lockIconComposable;
    public static final androidx.compose.runtime.internal.i moneyTextComposable;

    static {
        BetslipIconComposable lockIcon = BetslipIconComposable.LOCK;
        lockIconComposable = new androidx.compose.runtime.internal.i(2044773635, lockIcon, false);
        BetslipIconComposable money = BetslipIconComposable.MONEY;
        moneyTextComposable = new androidx.compose.runtime.internal.i(-621419653, money, false);
    }
}
