/*
 * Defines the three user actions on the refer-a-friend screen: back, footer and referral history.
 * It also exposes them as a Kotlin EnumEntries list.
 */
package com.welbezo.sportsbook.android.promotions.referafriend;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ReferAFriendAction {
    BACK_CLICKED,
    FOOTER_CLICKED,
    REFERRAL_HISTORY_CLICKED;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
