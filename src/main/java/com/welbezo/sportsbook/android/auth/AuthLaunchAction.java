/*
 * Starts a biometric check coroutine from two string arguments. The coroutine is launched in a
 * stored scope, so the call returns Unit at once while the check runs on. The same
 * BiometricStateHolder and BiometricsCipher are handed to whichever check is built, so both kinds
 * share that state.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

/**
 * Holds a coroutine scope and biometric state for a two-argument callback (email, password). $id 0
 * uses the EnrollmentResetCheck coroutine, and any other value uses BiometricsCredentialCheck. Both
 * arguments are passed through unchanged.
 */
public final class AuthLaunchAction implements Function2 {
    public final int $id;
    /**
     * Scope that owns the launched work; cancelling it cancels any check still running.
     */
    public final CoroutineScope $launchedEffectCoroutineScope;
    public final BiometricsCipher $this_initBiometricsState;
    public final BiometricStateHolder $this_withBiometricsState;

    public AuthLaunchAction(CoroutineScope cVar, BiometricStateHolder biometricStateHolder, BiometricsCipher biometricsCipher, int i) {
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
                // Both arguments are cast to String first, so a non-String argument throws
                // ClassCastException before anything is launched. DEFAULT start schedules the
                // coroutine right away in the scope's own context, since no extra context is
                // added.
                BuildersKt.launch(this.$launchedEffectCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnrollmentResetCheck((String) obj, (String) obj2, biometricStateHolder, this.$this_initBiometricsState));
                break;
            default:
                BiometricStateHolder biometricStateHolder2 = this.$this_withBiometricsState;
                // Same launch pattern as case 0, so the two ids differ only in which check object
                // is built.
                BuildersKt.launch(this.$launchedEffectCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BiometricsCredentialCheck((String) obj, (String) obj2, biometricStateHolder2, this.$this_initBiometricsState));
                break;
        }
        return Unit.INSTANCE;
    }
}
