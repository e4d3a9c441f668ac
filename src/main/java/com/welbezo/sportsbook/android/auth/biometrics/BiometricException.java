/*
 * Checked exception type whose only field is a constant zero.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public final class BiometricException extends Exception {
    public static final int $stable = 0;
}
