/*
 * Status value holding one immutable flag, set once through the constructor.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public final class BiometricEnabledState extends BiometricStatus {
    public final boolean enabled;

    public BiometricEnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
