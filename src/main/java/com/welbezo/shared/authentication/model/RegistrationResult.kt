/*
 * Serializable sealed outcome of registration in which every case carries a navigation
 * destination, so callers can route without first checking success or failure.
 */
package com.welbezo.shared.authentication.model

import kotlinx.serialization.Serializable

@Serializable
sealed class RegistrationResult {
    abstract val navigation: RegistrationNavigationDestination

    /**
     * loginErrorViewData defaults to null and is set only when a caller passes it.
     */
    data class Success(
        override val navigation: RegistrationNavigationDestination,
        val loginErrorViewData: LoginFailedViewData? = null
    ) : RegistrationResult()

    data class Failed(
        override val navigation: RegistrationNavigationDestination
    ) : RegistrationResult()
}
