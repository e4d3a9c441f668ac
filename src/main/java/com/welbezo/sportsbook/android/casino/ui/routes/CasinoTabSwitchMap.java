/*
 * Maps each CasinoTab ordinal to a switch case number: SEARCH gets 1 and every other tab keeps 0.
 * The array is sized from CasinoTab.values().
 */
package com.welbezo.sportsbook.android.casino.ui.routes;

import com.welbezo.sportsbook.android.casino.ui.CasinoTab;

public abstract class CasinoTabSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$casino$ui$CasinoTab;

    static {
        int[] mapping = new int[CasinoTab.values().length];
        try {
            mapping[CasinoTab.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welbezo$sportsbook$android$casino$ui$CasinoTab = mapping;
    }
}
