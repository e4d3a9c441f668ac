/*
 * Builds four lookup tables, one for each enum, that turn a constant's ordinal into a case number
 * from 1 to 3. The enums are QuickBetValidationState, OddsDisplayViewType,
 * OddsChangeAcceptanceViewType and LinesChangeAcceptanceViewType. All four tables are filled once
 * in the static initializer. Each table is as long as its enum's values(), so any constant not
 * listed here keeps the value 0 in its slot.
 */
package com.welbezo.sportsbook.android.settings.ui;

import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.OddsDisplayViewType;
import com.welbezo.sportsbook.android.betslip.quickbet.QuickBetValidationState;

public abstract class SwitchMappings {
    /**
     * This table is named for StakeValidationResult but is sized and indexed by
     * QuickBetValidationState ordinals: VALID maps to 1, MIN_ERROR to 2 and MAX_ERROR to 3.
     */
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$betslip$quickbet$StakeValidationResult;
    public static final int[] $SwitchMap$com$welbezo$shared$accountpreferences$OddsDisplayViewType;
    public static final int[] $SwitchMap$com$welbezo$shared$accountpreferences$OddsChangeAcceptanceViewType;
    public static final int[] $SwitchMap$com$welbezo$shared$accountpreferences$LinesChangeAcceptanceViewType;

    static {
        int[] stakeValidationMapping = new int[QuickBetValidationState.values().length];
        // Each assignment has its own try. If a constant is missing at runtime, the
        // NoSuchFieldError affects only that slot, which stays 0, and the rest of the table and
        // the class still initialize.
        try {
            stakeValidationMapping[QuickBetValidationState.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stakeValidationMapping[QuickBetValidationState.MIN_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stakeValidationMapping[QuickBetValidationState.MAX_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$sportsbook$android$betslip$quickbet$StakeValidationResult = stakeValidationMapping;
        // For example, reading this table at FRACTIONAL's ordinal gives 3 wherever that constant
        // sits in the enum, because slots are found by ordinal rather than by position.
        int[] oddsDisplayMapping = new int[OddsDisplayViewType.values().length];
        try {
            oddsDisplayMapping[OddsDisplayViewType.AMERICAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            oddsDisplayMapping[OddsDisplayViewType.DECIMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            oddsDisplayMapping[OddsDisplayViewType.FRACTIONAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$accountpreferences$OddsDisplayViewType = oddsDisplayMapping;
        // ALWAYS_ASK, ALWAYS_ACCEPT and ALWAYS_ACCEPT_HIGHER get 1, 2 and 3; any further constant
        // in the enum reads 0.
        int[] oddsChangeMapping = new int[OddsChangeAcceptanceViewType.values().length];
        try {
            oddsChangeMapping[OddsChangeAcceptanceViewType.ALWAYS_ASK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            oddsChangeMapping[OddsChangeAcceptanceViewType.ALWAYS_ACCEPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            oddsChangeMapping[OddsChangeAcceptanceViewType.ALWAYS_ACCEPT_HIGHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$accountpreferences$OddsChangeAcceptanceViewType = oddsChangeMapping;
        // NONE, ALL and IN_FAVOR get 1, 2 and 3 in that order, following the same pattern.
        int[] linesChangeMapping = new int[LinesChangeAcceptanceViewType.values().length];
        try {
            linesChangeMapping[LinesChangeAcceptanceViewType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            linesChangeMapping[LinesChangeAcceptanceViewType.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            linesChangeMapping[LinesChangeAcceptanceViewType.IN_FAVOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$accountpreferences$LinesChangeAcceptanceViewType = linesChangeMapping;
    }
}
