package com.welbezo.sportsbook.android.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless screen. Any two TimeoutScreen instances are equal and share the fixed hash.
 */
@kotlinx.serialization.j
public final class TimeoutScreen extends NavScreen {

    @NotNull
    public static final TimeoutScreen INSTANCE = new TimeoutScreen();
    /**
     * Built lazily. Under PUBLICATION mode concurrent first calls may each run the factory, but
     * one result is kept.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavScreenSerializerFactory(3));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TimeoutScreen) && true;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final int hashCode() {
        return -2124677895;
    }

    @Override
    public final String toString() {
        return "TimeoutScreen";
    }
}
