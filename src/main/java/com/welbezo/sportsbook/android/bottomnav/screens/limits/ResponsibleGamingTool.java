/*
 * Enumerates the responsible gaming tools, each tied to a lowercase string from getToolType.
 * USER_LIMITS maps to the singular user_limit, so the string is not always the lowercased constant
 * name.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ResponsibleGamingTool {
    USER_LIMITS("user_limit"),
    REALITY_CHECK("reality_check"),
    TIMEOUT("timeout"),
    SELF_EXCLUSION("self_exclusion"),
    RESTRICT_DEPOSIT_METHODS("restrict_deposit_methods"),
    RESTRICT_WITHDRAWAL_CANCELLATIONS("restrict_withdrawal_cancellations");

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String toolType;

    ResponsibleGamingTool(String toolType) {
        this.toolType = toolType;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getToolType() {
        return this.toolType;
    }
}
