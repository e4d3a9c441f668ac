package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LimitsScreen extends NavScreen {
    /**
     * Created lazily, so the first serializer() call pays the provider's cost and later calls
     * reuse the result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(28));
    @NotNull
    public static final LimitsScreen INSTANCE = new LimitsScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LimitsScreen;
    }

    @Override
    public final int hashCode() {
        // Constant, like equals, so every LimitsScreen hashes the same.
        return -1074598568;
    }

    @Override
    public final String toString() {
        return "LimitsScreen";
    }
}
