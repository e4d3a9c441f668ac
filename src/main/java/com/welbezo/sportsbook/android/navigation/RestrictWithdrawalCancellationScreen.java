package com.welbezo.sportsbook.android.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class RestrictWithdrawalCancellationScreen extends NavScreen {
    /**
     * Factory id 1 reads this class's INSTANCE; deferring it with Lazy means that read happens
     * after INSTANCE is assigned.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavSerializerFactory(1));
    @NotNull
    public static final RestrictWithdrawalCancellationScreen INSTANCE = new RestrictWithdrawalCancellationScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RestrictWithdrawalCancellationScreen;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches the type-only equals.
        return -709376908;
    }

    @Override
    public final String toString() {
        return "RestrictWithdrawalCancellationScreen";
    }
}
