package com.welbezo.sportsbook.android.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SelfExclusionScreen extends NavScreen {
    /**
     * Factory id 2 passes SelfExclusionScreen.INSTANCE on, so this must stay lazy until that field
     * is set.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavSerializerFactory(2));
    @NotNull
    public static final SelfExclusionScreen INSTANCE = new SelfExclusionScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type only, so a second instance still matches INSTANCE.
        return obj instanceof SelfExclusionScreen;
    }

    @Override
    public final int hashCode() {
        return -921008710;
    }

    @Override
    public final String toString() {
        return "SelfExclusionScreen";
    }
}
