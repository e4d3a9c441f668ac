/*
 * Singleton navigation screen without properties whose toString is "Unknown" rather than its class
 * name. Its KSerializer is obtained lazily from NavScreenSerializerFactory(4), not from
 * NavScreenSerializerProvider.
 */
package com.welbezo.sportsbook.android.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.j
public final class UnknownScreen extends NavScreen {

    @NotNull
    public static final UnknownScreen INSTANCE = new UnknownScreen();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavScreenSerializerFactory(4));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnknownScreen) && true;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final int hashCode() {
        return -1951013217;
    }

    @Override
    public final String toString() {
        // Differs from the class name, so printed output shows "Unknown" for this screen.
        return "Unknown";
    }
}
