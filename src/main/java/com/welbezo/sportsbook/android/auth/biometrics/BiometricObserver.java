/*
 * Empty observer interface with no methods and no declared contract.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public interface BiometricObserver {
}
