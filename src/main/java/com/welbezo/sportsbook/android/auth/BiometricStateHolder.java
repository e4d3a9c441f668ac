package com.welbezo.sportsbook.android.auth;

import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials;

import kotlinx.coroutines.flow.I1;

public final class BiometricStateHolder {
    /**
     * Starts as BiometricCredentials.EMPTY until a value is set.
     */
    public final I1 biometricState = kotlinx.coroutines.flow.q.c(BiometricCredentials.EMPTY);
}
