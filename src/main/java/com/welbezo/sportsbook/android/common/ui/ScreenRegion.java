/*
 * Names four screen layout regions. getEntries returns one EnumEntries, built once from values(),
 * in declaration order.
 */
package com.welbezo.sportsbook.android.common.ui;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenRegion {
    Header,
    MainContent,
    StickyBar,
    TopBar;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
