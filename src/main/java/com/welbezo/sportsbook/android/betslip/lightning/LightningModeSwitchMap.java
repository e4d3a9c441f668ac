/*
 * The table is indexed by WagerType ordinal and sized from WagerType.values(), so any constant
 * beyond these three reads 0 and matches none of the case numbers.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import com.welbezo.sportsbook.android.betslip.ui.WagerType;

// Switch case numbers for wager types: WAGER, TO_WIN, NONE.
public abstract class LightningModeSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$betslip$ui$WagerType;

    static {
        int[] cases = new int[WagerType.values().length];
        // Separate try blocks keep one missing constant from blocking the others.
        try {
            cases[WagerType.WAGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[WagerType.TO_WIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[WagerType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$sportsbook$android$betslip$ui$WagerType = cases;
    }
}
