/*
 * Result value holding one immutable flag, set once through the constructor.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public final class BiometricToggleResult extends BiometricResult {
    public final boolean enabled;

    public BiometricToggleResult(boolean enabled) {
        this.enabled = enabled;
    }
}
