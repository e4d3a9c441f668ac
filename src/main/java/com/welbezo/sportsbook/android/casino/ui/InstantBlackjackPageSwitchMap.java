/*
 * Maps InstantBlackjackPage ordinals to the case numbers 1 to 5 used by switch statements over
 * that enum. The table is filled once in the static initializer. Each entry is guarded so that a
 * constant absent at runtime leaves its slot at 0 instead of failing class initialisation, and 0
 * matches none of the numbered cases.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage;

public abstract class InstantBlackjackPageSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$instantblackjack$model$InstantBlackjackPage;

    static {
        // The array is sized from values().length, so every ordinal of the enum loaded at runtime
        // has a slot, including any constant not listed below.
        int[] is = new int[InstantBlackjackPage.values().length];
        try {
            is[InstantBlackjackPage.DISCOVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InstantBlackjackPage.SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InstantBlackjackPage.SCHEDULE_LIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[InstantBlackjackPage.MY_BETS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[InstantBlackjackPage.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$instantblackjack$model$InstantBlackjackPage = is;
    }
}
