/*
 * Two shared instances, Background and Immediate, of a CredentialsFailureReason subtype, with no
 * state of their own.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

public final class BiometricExecutor extends CredentialsFailureReason {

    public static final BiometricExecutor Background = new BiometricExecutor();

    public static final BiometricExecutor Immediate = new BiometricExecutor();
}
