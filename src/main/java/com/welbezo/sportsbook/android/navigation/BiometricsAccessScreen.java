package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class BiometricsAccessScreen extends NavScreen {
    /**
     * PUBLICATION lets racing threads each run the provider, but only the first result is kept, so
     * serializer() always returns one instance.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(6));
    @NotNull
    public static final BiometricsAccessScreen INSTANCE = new BiometricsAccessScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check is by type, not identity, so any other instance still equals INSTANCE.
        return obj instanceof BiometricsAccessScreen;
    }

    @Override
    public final int hashCode() {
        return -1486086586;
    }

    @Override
    public final String toString() {
        return "BiometricsAccessScreen";
    }
}
