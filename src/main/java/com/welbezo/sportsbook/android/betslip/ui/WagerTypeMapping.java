/*
 * Builds, when the class loads, an int table indexed by WagerType ordinal, giving WAGER 1, TO_WIN
 * 2 and NONE 3, so the table is normally [1, 2, 3].
 */
package com.welbezo.sportsbook.android.betslip.ui;

public abstract class WagerTypeMapping {

    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$betslip$ui$WagerType;

    static {
        int[] mapping = new int[WagerType.values().length];
        // NoSuchFieldError is caught for each constant, so one failed store leaves only its own
        // slot at 0 and the others are still filled.
        try {
            mapping[WagerType.WAGER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WagerType.TO_WIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WagerType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welbezo$sportsbook$android$betslip$ui$WagerType = mapping;
    }
}
