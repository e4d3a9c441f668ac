/*
 * Maps BetslipContentType ordinals to small case numbers: STRAIGHTS_PARLAYS to 1, TEASERS to 2,
 * and any other constant to the default 0.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.BetslipContentType;

public abstract class BetslipContentTypeSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$betslip$BetslipContentType;

    static {
        int[] is = new int[BetslipContentType.values().length];
        try {
            is[BetslipContentType.STRAIGHTS_PARLAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BetslipContentType.TEASERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$betslip$BetslipContentType = is;
    }
}
