/*
 * Sealed hierarchy of four bootstrap outcomes, so an exhaustive when over BootstrapResult needs no
 * else branch.
 */
package com.welbezo.shared.bootstrap.domain.usecase

sealed class BootstrapResult {
    data class BootstrapAppBlocked(
        val message: String?
    ) : BootstrapResult()

    data class BootstrapSuccess(
        val launchGated: Boolean
    ) : BootstrapResult()

    /**
     * Success that also carries login state; biometricsEnrollmentExpired stays false unless a
     * caller sets it.
     */
    data class BootstrapSuccessWithLogin(
        val loginSuccess: Boolean,
        val loginAttempted: Boolean,
        val biometricsEnrollmentExpired: Boolean = false
    ) : BootstrapResult()

    data class BootstrapFailure(
        val message: String?
    ) : BootstrapResult()
}
