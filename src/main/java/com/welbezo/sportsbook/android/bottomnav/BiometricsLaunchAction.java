/*
 * A no-argument callback that starts a biometric coroutine in the stored scope and hands it the
 * stored cipher handler. It returns Unit straight after launching and does not wait for the
 * coroutine to finish.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher;
import com.welbezo.sportsbook.android.launchgate.BiometricAuthCoroutineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call builds a new coroutine object and launches it in scope. Variant 0 uses
 * BiometricLoginCoroutine; every other value uses BiometricAuthCoroutine.
 */
public final class BiometricsLaunchAction implements Function0 {
    /**
     * Set once in the constructor, so a given instance always launches the same coroutine kind.
     */
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BiometricsCipher biometricsHandler;

    public BiometricsLaunchAction(kotlinx.coroutines.CoroutineScope scope, BiometricsCipher biometricsHandler, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.biometricsHandler = biometricsHandler;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    BiometricLoginCoroutine biometricLoginCoroutine = new BiometricLoginCoroutine(biometricsHandler);
                    // An empty context and the default start mode mean the coroutine inherits the
                    // scope's context and is scheduled at once. The Job returned by launch is
                    // discarded.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) biometricLoginCoroutine);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The lambda adapts the top-level suspend function to the block shape that
                    // launch expects. The launch scope parameter is ignored and only the
                    // continuation is forwarded along with the handler.
                    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> biometricAuthCoroutine =
                            (launchScope, continuation) -> BiometricAuthCoroutineKt.BiometricAuthCoroutine(biometricsHandler, continuation);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, biometricAuthCoroutine);
                    return Unit.INSTANCE;
                }
        }
    }
}
