/*
 * Defines a single-instance navigation screen with no properties, serialized through a lazily
 * created serializer. All instances compare equal and share one constant hash, so INSTANCE and any
 * other copy behave the same in maps and sets.
 */
package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.j
public final class CardsScreen extends NavScreen {

    @NotNull
    public static final CardsScreen INSTANCE = new CardsScreen();
    /**
     * PUBLICATION mode lets concurrent first calls each run the provider, but only one result is
     * stored and returned to every caller afterward.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavScreenSerializerProvider(19));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CardsScreen) && true;
    }

    @NotNull
    public final KSerializer serializer() {
        // The first call creates the serializer; later calls return the stored one.
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final int hashCode() {
        return 270288260;
    }

    @Override
    public final String toString() {
        return "CardsScreen";
    }
}
