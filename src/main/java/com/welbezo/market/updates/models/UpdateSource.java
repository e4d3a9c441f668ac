/*
 * Lists the four sources a SubscriptionItem can report; getEntries returns one EnumEntries list
 * built once from values() when the class loads.
 */
package com.welbezo.market.updates.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * Options defining the sources of subscription items.
 */
public enum UpdateSource {
    FETCH,
    CACHE_SUBSCRIBE,
    POLL_SUBSCRIBE,
    SOCKET_SUBSCRIBE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
