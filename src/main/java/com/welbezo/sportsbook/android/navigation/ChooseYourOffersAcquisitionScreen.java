package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless screen. Any two instances are equal and share the fixed hash.
 */
@kotlinx.serialization.j
public final class ChooseYourOffersAcquisitionScreen extends NavScreen {

    @NotNull
    public static final ChooseYourOffersAcquisitionScreen INSTANCE = new ChooseYourOffersAcquisitionScreen();
    /**
     * Built lazily. Racing threads may each run the provider, but all callers get the first value
     * stored.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavScreenSerializerProvider(23));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChooseYourOffersAcquisitionScreen) && true;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final int hashCode() {
        return 712790489;
    }

    /**
     * The text drops the "Screen" suffix of the class name.
     */
    @Override
    public final String toString() {
        return "ChooseYourOffersAcquisition";
    }
}
