package com.welbezo.sportsbook.android.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class RestrictDepositMethodsScreen extends NavScreen {
    /**
     * This must stay lazy: factory id 0 reads RestrictDepositMethodsScreen.INSTANCE, which is
     * still null while this field is being initialized.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavSerializerFactory(0));
    @NotNull
    public static final RestrictDepositMethodsScreen INSTANCE = new RestrictDepositMethodsScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type only, so any instance matches INSTANCE.
        return obj instanceof RestrictDepositMethodsScreen;
    }

    @Override
    public final int hashCode() {
        return -831976368;
    }

    @Override
    public final String toString() {
        return "RestrictDepositMethodsScreen";
    }
}
