package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MfaAuthScreen extends NavScreen {
    /**
     * Lazy with PUBLICATION safety: racing first calls may each run the provider, but one result
     * is kept for all.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(14));
    @NotNull
    public static final MfaAuthScreen INSTANCE = new MfaAuthScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This screen is equal to any MfaAuthScreen, not only INSTANCE.
        return obj instanceof MfaAuthScreen;
    }

    @Override
    public final int hashCode() {
        return 778214625;
    }

    @Override
    public final String toString() {
        return "MfaAuthScreen";
    }
}
