/*
 * Empty marker interface; BiometricIdleState implements it in this package.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public interface BiometricStateMarker {
}
