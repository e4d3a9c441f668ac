/*
 * Holds two static lookup tables that turn the ordinal of each odds-change and lines-change
 * acceptance constant into a small case number, so a switch can branch on those settings by array
 * index. Both arrays are built once, in the static initializer, when the class is first loaded.
 */
package com.welbezo.sportsbook.android.settings.viewmodel;

import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType;
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType;

public abstract class AcceptanceTypeMappings {

    public static final int[] $SwitchMap$com$welbezo$shared$accountpreferences$domain$OddsChangeAcceptanceType;
    public static final int[] $SwitchMap$com$welbezo$shared$accountpreferences$domain$LinesChangeAcceptanceType;

    static {
        // The array is sized by values().length so every ordinal has a slot. Constants not listed
        // below keep 0, which matches no case; ALWAYS_ACCEPT_HIGHER, for example, maps to 3.
        int[] oddsMapping = new int[OddsChangeAcceptanceType.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one missing constant
            // leaves the other entries filled.
            oddsMapping[OddsChangeAcceptanceType.ALWAYS_ASK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            oddsMapping[OddsChangeAcceptanceType.ALWAYS_ACCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            oddsMapping[OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$shared$accountpreferences$domain$OddsChangeAcceptanceType = oddsMapping;
        int[] linesMapping = new int[LinesChangeAcceptanceType.values().length];
        try {
            linesMapping[LinesChangeAcceptanceType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            linesMapping[LinesChangeAcceptanceType.IN_FAVOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            linesMapping[LinesChangeAcceptanceType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$shared$accountpreferences$domain$LinesChangeAcceptanceType = linesMapping;
    }
}
