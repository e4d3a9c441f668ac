/*
 * Empty abstract base; BiometricToggleResult extends it with one flag.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public abstract class BiometricResult {
}
