package com.welbezo.shared.biometrics.domain.actions

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Core domain actions like checking and setting biometrics states.
 */
interface BiometricsDomainActions {

    /**
     * Stores the device capability flag that isBiometricsAvailable combines with the feature
     * config.
     */
    fun setDeviceBiometricsCapable(value: Boolean) {
        TODO()
    }

    /**
     * Check if the biometrics authentication feature is available. Depends on two factors:
     * 1. Enabling via feature config
     * 2. Device check for bio capable
     *
     * @return Bool if biometrics authentication feature is available
     */
    fun isBiometricsAvailable(): Boolean = TODO()

    /**
     * Stores the enrollment moment that isEnrollmentValid checks against the allowed window.
     */
    fun setEnrollmentDate(date: Instant) {
        TODO()
    }

    /**
     * Check to see if a new user has enrolled within the valid time window a.k.a is "up to-date".
     *
     * @param date Optional [Instant] date value for current, default value is used.
     * @return True if enrollment is valid.
     */
    fun isEnrollmentValid(date: Instant = Clock.System.now()): Boolean = TODO()

    /**
     * Check to see if current user has chosen to "enable" biometric authentication.
     *
     * @return Boolean of state
     */
    fun getBiometricsEnabledState(): Boolean = TODO()

    /**
     * This flag is kept apart from the login preference set by setBiometricsLoginEnabled.
     */
    fun setBiometricsEnabledState(value: Boolean) {
        TODO()
    }

    /**
     * Check to see if new user enrollment is needed for biometric authentication.
     *
     * @return Boolean true if biometric authentication feature is available,
     * biometrics login is enabled and the enrollment is not valid
     */
    fun isEnrollmentNeeded(): Boolean = TODO()

    /**
     * Check to see if the biometric login option is enabled. Value is read from cache.
     *
     * @return Boolean value, business layer, not UI layer.
     */
    fun isBiometricsLoginEnabled(): Boolean = TODO()

    /**
     * Toggle the enabled option for biometrics login.
     *
     * @param value True if enabled.
     */
    fun setBiometricsLoginEnabled(value: Boolean) {
        TODO()
    }

    /**
     * Clear enrollment date from cache.
     */
    fun clearEnrollment() {
        TODO()
    }
}
