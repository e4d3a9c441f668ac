/*
 * Holds biometric credentials as an observable state flow that starts from the shared EMPTY value,
 * so readers see a value before anything is stored.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BiometricStateHolder {
    public final MutableStateFlow<BiometricCredentials> biometricState = StateFlowKt.MutableStateFlow(BiometricCredentials.Companion.getEMPTY());
}
