package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher;
import com.welbezo.sportsbook.android.launchgate.BiometricAuthCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call builds a new coroutine object and hands it, with scope, to G.D. Variant 0 uses
 * BiometricLoginCoroutine; every other value uses BiometricAuthCoroutine.
 */
public final class BiometricsLaunchAction implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.internal.c scope;
    public final BiometricsCipher biometricsHandler;

    public BiometricsLaunchAction(kotlinx.coroutines.internal.c scope, BiometricsCipher biometricsHandler, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.biometricsHandler = biometricsHandler;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    BiometricLoginCoroutine biometricLoginCoroutine = new BiometricLoginCoroutine(null, biometricsHandler);
                    kotlinx.coroutines.G.D(scope, null, null, biometricLoginCoroutine, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BiometricAuthCoroutine biometricAuthCoroutine = new BiometricAuthCoroutine(null,
                            biometricsHandler);
                    kotlinx.coroutines.G.D(scope, null, null, biometricAuthCoroutine, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
