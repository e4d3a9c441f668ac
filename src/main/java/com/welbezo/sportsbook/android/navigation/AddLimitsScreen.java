package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless screen. equals accepts any AddLimitsScreen, and the constant hashCode keeps hashing
 * consistent with it.
 */
@kotlinx.serialization.j
public final class AddLimitsScreen extends NavScreen {

    @NotNull
    public static final AddLimitsScreen INSTANCE = new AddLimitsScreen();
    /**
     * Built on the first serializer() call. Racing threads may each build one, but all callers get
     * the first value stored.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavScreenSerializerProvider(24));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AddLimitsScreen) && true;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final int hashCode() {
        return 1637078705;
    }

    @Override
    public final String toString() {
        return "AddLimitsScreen";
    }
}
