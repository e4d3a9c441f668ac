package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class CreatePasswordScreen extends NavScreen {
    /**
     * Nothing is built at class load; the serializer is created on the first serializer() call and
     * reused after that.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(8));
    @NotNull
    public static final CreatePasswordScreen INSTANCE = new CreatePasswordScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CreatePasswordScreen;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances in one bucket, as the type-only equals requires.
        return 542246590;
    }

    @Override
    public final String toString() {
        return "CreatePasswordScreen";
    }
}
