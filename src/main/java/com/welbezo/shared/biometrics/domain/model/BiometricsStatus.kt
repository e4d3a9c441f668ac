/*
 * Two states: no biometric prompt is needed, or one should be shown.
 */
package com.welbezo.shared.biometrics.domain.model

public enum class BiometricsStatus {
    NONE,
    SHOW_PROMPT,
}
