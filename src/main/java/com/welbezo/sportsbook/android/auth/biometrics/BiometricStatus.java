/*
 * Empty abstract base that BiometricEnabledState and BiometricDisabledState extend.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public abstract class BiometricStatus {
}
