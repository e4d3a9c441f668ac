package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class BiometricsRegisterScreen extends NavScreen {
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(7));
    @NotNull
    public static final BiometricsRegisterScreen INSTANCE = new BiometricsRegisterScreen();

    @NotNull
    public final KSerializer serializer() {
        // The cast assumes the lazy initializer yields a KSerializer; any other value throws
        // ClassCastException here.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any BiometricsRegisterScreen counts as equal, even one not reached through INSTANCE.
        return obj instanceof BiometricsRegisterScreen;
    }

    @Override
    public final int hashCode() {
        return -1835929915;
    }

    @Override
    public final String toString() {
        return "BiometricsRegisterScreen";
    }
}
