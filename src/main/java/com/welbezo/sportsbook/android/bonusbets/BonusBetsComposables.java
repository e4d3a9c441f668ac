/*
 * Builds, once at class load, a single shared static wrapper around the empty Bonus Bets
 * placeholder content instance.
 */
package com.welbezo.sportsbook.android.bonusbets;

import androidx.compose.runtime.internal.i;

public abstract class BonusBetsComposables {
    public static final i bonusBetsContent;

    static {
        BonusBetsPlaceholderContent bonusBetsPlaceholderContent = BonusBetsPlaceholderContent.INSTANCE;
        bonusBetsContent = new i(1032657377, bonusBetsPlaceholderContent, false);
    }
}
