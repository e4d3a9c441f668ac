package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ResponsibleGamingScreen extends NavScreen {
    /**
     * The serializer is built on first use and then shared by every call.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(29));
    @NotNull
    public static final ResponsibleGamingScreen INSTANCE = new ResponsibleGamingScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is type-based: null and other NavScreen types give false, any
        // ResponsibleGamingScreen gives true.
        return obj instanceof ResponsibleGamingScreen;
    }

    @Override
    public final int hashCode() {
        return 930913373;
    }

    @Override
    public final String toString() {
        return "ResponsibleGamingScreen";
    }
}
