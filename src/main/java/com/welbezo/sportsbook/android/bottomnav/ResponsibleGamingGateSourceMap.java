/*
 * Builds a table, once at class load, from each RGGateSource ordinal to a small case number, so
 * that a switch can branch on the enum.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.shared.commonui.navigation.NavigationPath;

public abstract class ResponsibleGamingGateSourceMap {
    // Maps each RGGateSource constant to its switch case index.
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$navigation$NavigationPath$ResponsibleGamingGate$RGGateSource;

    static {
        // Slots start at 0, so any constant other than the three below maps to 0.
        int[] mapping = new int[NavigationPath.ResponsibleGamingGate.RGGateSource.values().length];
        // Each store sits in its own try, so a constant that is missing at runtime skips only its
        // own slot.
        try {
            mapping[NavigationPath.ResponsibleGamingGate.RGGateSource.BEFORE_WAGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationPath.ResponsibleGamingGate.RGGateSource.BEFORE_DEPOSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationPath.ResponsibleGamingGate.RGGateSource.UNTRACKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$commonui$navigation$NavigationPath$ResponsibleGamingGate$RGGateSource = mapping;
    }
}
