package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LoginAuthFailedScreen extends NavScreen {
    /**
     * PUBLICATION: if two threads race on first access, both may run the provider, but only the
     * first value is stored and returned.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(12));
    @NotNull
    public static final LoginAuthFailedScreen INSTANCE = new LoginAuthFailedScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoginAuthFailedScreen;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, consistent with the type-only equals.
        return -1103769089;
    }

    @Override
    public final String toString() {
        return "LoginAuthFailedScreen";
    }
}
