package com.welbezo.sportsbook.android.auth;

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds a coroutine scope and biometric state for a two-argument callback. $id 0 uses
 * ClearBiometricsOnChangeCoroutine, and any other value uses the retry variant. Both arguments are
 * passed through unchanged.
 */
public final class AuthLaunchAction implements Function2 {
    public final int $id;
    public final kotlinx.coroutines.internal.c $launchedEffectCoroutineScope;
    public final BiometricsCipher $this_initBiometricsState;
    public final BiometricStateHolder $this_withBiometricsState;

    public AuthLaunchAction(kotlinx.coroutines.internal.c cVar, BiometricStateHolder biometricStateHolder, BiometricsCipher biometricsCipher, int i) {
        this.$id = i;
        this.$launchedEffectCoroutineScope = cVar;
        this.$this_withBiometricsState = biometricStateHolder;
        this.$this_initBiometricsState = biometricsCipher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                BiometricStateHolder biometricStateHolder = this.$this_withBiometricsState;
                kotlinx.coroutines.G.D(this.$launchedEffectCoroutineScope, null, null, new ClearBiometricsOnChangeCoroutine(obj, obj2, null, biometricStateHolder, this.$this_initBiometricsState), 3);
                break;
            default:
                BiometricStateHolder biometricStateHolder2 = this.$this_withBiometricsState;
                kotlinx.coroutines.G.D(this.$launchedEffectCoroutineScope, null, null, new ClearBiometricsOnChangeRetryCoroutine(obj, obj2, null, biometricStateHolder2, this.$this_initBiometricsState), 3);
                break;
        }
        return Unit.a;
    }
}
