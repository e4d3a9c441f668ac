package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * A navigation target with one shared INSTANCE; equality, hash and text form depend on the class
 * alone.
 */
@Serializable
public final class ForgotPasswordVerificationScreen extends NavScreen {
    /**
     * PUBLICATION mode tolerates a duplicate provider run during a race; the first stored
     * serializer is what every caller gets.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(10));
    @NotNull
    public static final ForgotPasswordVerificationScreen INSTANCE = new ForgotPasswordVerificationScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ForgotPasswordVerificationScreen;
    }

    @Override
    public final int hashCode() {
        return 489745696;
    }

    @Override
    public final String toString() {
        return "ForgotPasswordVerificationScreen";
    }
}
