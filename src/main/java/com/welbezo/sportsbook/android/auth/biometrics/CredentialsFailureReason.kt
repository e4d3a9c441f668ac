package com.welbezo.sportsbook.android.auth.biometrics

/**
 * Why stored credentials could not be loaded: BiometricExecutor.Immediate when no email is stored,
 * BiometricExecutor.Background when no password is stored, and Unknown on an exception.
 */
abstract class CredentialsFailureReason
