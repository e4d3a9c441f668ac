package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LimitsHistoryScreen extends NavScreen {
    /**
     * Lazy in PUBLICATION mode: concurrent first calls may each invoke the provider, but they all
     * receive the value stored first.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(27));
    @NotNull
    public static final LimitsHistoryScreen INSTANCE = new LimitsHistoryScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality by class lets a second instance stand in for INSTANCE.
        return obj instanceof LimitsHistoryScreen;
    }

    @Override
    public final int hashCode() {
        return -909605964;
    }

    @Override
    public final String toString() {
        return "LimitsHistoryScreen";
    }
}
