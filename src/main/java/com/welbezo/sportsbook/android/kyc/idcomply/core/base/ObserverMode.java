/*
 * Two observer modes, Normal and PreferFirstObserver, with an entries list built once from
 * values() when the class loads.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ObserverMode {

    Normal,
    PreferFirstObserver;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
