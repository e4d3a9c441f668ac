/*
 * Builds an int table once, when the class loads, indexed by BetLegStatus ordinal: WON maps to 1,
 * LOST 2, EMPTY 3, DELETE 4, PUSH 5, VOID 6, NONE 7.
 */
package com.welbezo.sportsbook.android.markets.components;

import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus;

public abstract class BetLegStatusSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$commonmarketui$model$betleg$BetLegStatus;

    static {
        // The array length follows the enum at runtime, so any status not listed below keeps the
        // value 0, which no listed status uses.
        int[] mapping = new int[BetLegStatus.values().length];
        try {
            // A listed constant missing at runtime throws NoSuchFieldError, which is caught so the
            // remaining entries still get filled.
            mapping[BetLegStatus.WON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BetLegStatus.LOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BetLegStatus.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BetLegStatus.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BetLegStatus.PUSH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BetLegStatus.VOID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BetLegStatus.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$shared$commonmarketui$model$betleg$BetLegStatus = mapping;
    }
}
