package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class EditLimitsScreen extends NavScreen {
    /**
     * Nothing is built until the first serializer() call; after that the stored value is reused.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(25));
    @NotNull
    public static final EditLimitsScreen INSTANCE = new EditLimitsScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EditLimitsScreen;
    }

    @Override
    public final int hashCode() {
        // The value is fixed, so all instances hash alike, which matches the type-only equals.
        return 755791490;
    }

    @Override
    public final String toString() {
        return "EditLimitsScreen";
    }
}
