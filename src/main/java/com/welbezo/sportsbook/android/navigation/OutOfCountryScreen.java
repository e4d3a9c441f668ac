package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class OutOfCountryScreen extends NavScreen {
    /**
     * PUBLICATION lazy: a duplicate provider run under contention is possible, but all callers
     * share the first serializer.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(16));
    @NotNull
    public static final OutOfCountryScreen INSTANCE = new OutOfCountryScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types are unequal; every OutOfCountryScreen is equal.
        return obj instanceof OutOfCountryScreen;
    }

    @Override
    public final int hashCode() {
        return 513197144;
    }

    @Override
    public final String toString() {
        return "OutOfCountryScreen";
    }
}
