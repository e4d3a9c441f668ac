package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.model.LoginResult

/**
 * Platform code reports device capability and enrollment changes here. loginWithBiometrics depends
 * on that enrollment state.
 */
interface BiometricsServiceContract {
    /**
     * Sets whether the device is biometrics capable.
     *
     * @param value A boolean flag indicating if the device is in a biometric capable state
     */
    fun setBiometricsCapable(value: Boolean)

    /**
     * Call [biometricsEnrolled] when the user has allowed biometric authentication
     */
    fun biometricsEnrolled()

    /**
     * Call [clearBiometricsEnrollment] when the user no longer wants to use biometric authentication
     */
    fun clearBiometricsEnrollment()

    /**
     * Logs the user in with [username] and [password] via biometrics. Fails when the user still needs to enroll in
     * biometrics.
     */
    suspend fun loginWithBiometrics(
        username: String,
        password: String,
    ): LoginResult
}
