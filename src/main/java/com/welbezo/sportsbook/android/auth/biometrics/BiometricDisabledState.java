/*
 * Stateless singleton status shared through INSTANCE, with no fields.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public final class BiometricDisabledState extends BiometricStatus {
    public static final BiometricDisabledState INSTANCE = new BiometricDisabledState();
}
