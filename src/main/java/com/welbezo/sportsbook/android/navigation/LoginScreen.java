package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LoginScreen extends NavScreen {
    /**
     * The delegate is static, so the cached serializer is created once per class, not once per
     * instance.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(13));
    @NotNull
    public static final LoginScreen INSTANCE = new LoginScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every LoginScreen compares equal, regardless of identity.
        return obj instanceof LoginScreen;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so equal instances always match.
        return 1130315546;
    }

    @Override
    public final String toString() {
        return "LoginScreen";
    }
}
