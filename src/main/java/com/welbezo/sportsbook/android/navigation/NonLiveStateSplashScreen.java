package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NonLiveStateSplashScreen extends NavScreen {
    /**
     * The Lazy only stores the provider here; the provider runs on the first serializer() call,
     * after static setup has finished.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(15));
    @NotNull
    public static final NonLiveStateSplashScreen INSTANCE = new NonLiveStateSplashScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NonLiveStateSplashScreen equals any other; the identity check is only a shortcut.
        return obj instanceof NonLiveStateSplashScreen;
    }

    @Override
    public final int hashCode() {
        return 1488860870;
    }

    @Override
    public final String toString() {
        return "NonLiveStateSplashScreen";
    }
}
