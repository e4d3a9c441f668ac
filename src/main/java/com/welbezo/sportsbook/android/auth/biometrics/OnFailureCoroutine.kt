package com.welbezo.sportsbook.android.auth.biometrics

/**
 * Always reports BiometricsCancelled; because it is inline, onFailure runs at the call site.
 */
internal suspend inline fun OnFailureCoroutine(onFailure: (BiometricPrompter) -> Unit) {
    onFailure(BiometricsFailure(BiometricsCancelled))
}
