/*
 * Stateless singleton shared through INSTANCE that implements the empty marker interface.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public final class BiometricIdleState implements BiometricStateMarker {
    public static final BiometricIdleState INSTANCE = new BiometricIdleState();
}
