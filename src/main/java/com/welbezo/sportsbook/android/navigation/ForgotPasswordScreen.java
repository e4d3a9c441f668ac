package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ForgotPasswordScreen extends NavScreen {
    /**
     * The delegate is typed Object, so serializer() must cast it back to Lazy and its value to
     * KSerializer.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavScreenSerializerProvider(9));
    @NotNull
    public static final ForgotPasswordScreen INSTANCE = new ForgotPasswordScreen();

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances other than INSTANCE still compare equal, since only the runtime type is
        // checked.
        return obj instanceof ForgotPasswordScreen;
    }

    @Override
    public final int hashCode() {
        return 698218661;
    }

    @Override
    public final String toString() {
        return "ForgotPasswordScreen";
    }
}
