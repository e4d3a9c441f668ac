package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import org.jetbrains.annotations.NotNull;

/** Which game logo animation to play: the default one or the win one. */
public enum LogoVariant {
    /**
     * GameLogo falls back to DEFAULT when the caller omits the variant.
     */
    DEFAULT,
    WIN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
