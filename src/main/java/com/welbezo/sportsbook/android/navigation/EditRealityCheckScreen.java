package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Callers use INSTANCE, and equals, hashCode and toString depend only on the type.
 */
@Serializable
public final class EditRealityCheckScreen extends NavScreen {
    /**
     * Thread-safe lazy in PUBLICATION mode: the provider may run more than once, but a single
     * stored value wins.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(26));
    @NotNull
    public static final EditRealityCheckScreen INSTANCE = new EditRealityCheckScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EditRealityCheckScreen;
    }

    @Override
    public final int hashCode() {
        return 1602257026;
    }

    @Override
    public final String toString() {
        return "EditRealityCheckScreen";
    }
}
