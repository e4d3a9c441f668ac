/*
 * Builds, once when the class loads, an int table indexed by OddsStatus ordinal: ODDS_INCREASE
 * maps to 1, ODDS_DECREASE to 2, and every other constant to 0.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.commonmarketui.model.OddsStatus;

public abstract class OddsStatusMapping {

    public static final int[] $SwitchMap$com$welbezo$shared$commonmarketui$model$OddsStatus;

    static {
        int[] mapping = new int[OddsStatus.values().length];
        try {
            mapping[OddsStatus.ODDS_INCREASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OddsStatus.ODDS_DECREASE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welbezo$shared$commonmarketui$model$OddsStatus = mapping;
    }
}
