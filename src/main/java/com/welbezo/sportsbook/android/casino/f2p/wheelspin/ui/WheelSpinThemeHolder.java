package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.sportsbook.android.bottomnav.ProviderLambda;

public abstract class WheelSpinThemeHolder {

    /** Composition local that provides the current {@code WheelSpinTheme}. */
    public static final androidx.compose.runtime.F LocalWheelSpinTheme;

    static {
        // Created once in the static initialiser, so every reader shares this one composition
        // local.
        ProviderLambda providerLambda = new ProviderLambda(5);
        androidx.compose.runtime.h0 policy = androidx.compose.runtime.h0.f;
        LocalWheelSpinTheme = new androidx.compose.runtime.F(policy, providerLambda);
    }
}
