/*
 * Stateless singleton navigation screen whose serializer comes lazily from
 * NavScreenSerializerFactory(5). Equality is by type only and hashCode is constant, so any
 * instance, including one created by deserialization, matches INSTANCE.
 */
package com.welbezo.sportsbook.android.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.j
public final class WireTransferScreen extends NavScreen {

    @NotNull
    public static final WireTransferScreen INSTANCE = new WireTransferScreen();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavScreenSerializerFactory(5));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WireTransferScreen) && true;
    }

    @NotNull
    public final KSerializer serializer() {
        // The first access builds the serializer; later calls reuse it.
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final int hashCode() {
        return -2105998490;
    }

    @Override
    public final String toString() {
        return "WireTransferScreen";
    }
}
