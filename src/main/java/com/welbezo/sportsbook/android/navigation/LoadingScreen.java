package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LoadingScreen extends NavScreen {
    /**
     * Nothing runs at class load; the provider is invoked on the first serializer() access.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(11));
    @NotNull
    public static final LoadingScreen INSTANCE = new LoadingScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is a type test rather than identity, so a second instance equals INSTANCE too; null
        // returns false.
        return obj instanceof LoadingScreen;
    }

    @Override
    public final int hashCode() {
        return 1405509997;
    }

    @Override
    public final String toString() {
        return "LoadingScreen";
    }
}
