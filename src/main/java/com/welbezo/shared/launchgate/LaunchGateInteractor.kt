/*
 * Gives callers a simpler interface to the launch gate. Each call is passed to the injected
 * LaunchGateDomainActions, and two results are reshaped on the way back: the waitlist DataResult
 * becomes a Boolean, and the code check becomes a CodeValidationResult.
 */
package com.welbezo.shared.launchgate

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.launchgate.domain.actions.LaunchGateDomainActions

class LaunchGateInteractor(private val domainActions: LaunchGateDomainActions) : CoreInteractor() {

    companion object : CoreInteractorProvider<LaunchGateInteractor>(LaunchGateInteractor::class) {
    }

    fun bypassLaunchGate() {
        domainActions.bypassGate()
    }

    fun hasUserPassedGate() = domainActions.userHasPassedGate()

    fun isMockLaunchGateEnabled() = domainActions.isMockLaunchGateEnabled()

    fun setMockLaunchGateEnabled(enabled: Boolean) {
        // The domain contract says disabling the mock also clears the stored passed state, so the
        // user is gated again.
        domainActions.mockLaunchGate(enabled)
    }

    suspend fun submitWaitlist(
        email: String,
        firstName: String,
        lastName: String,
        homeState: String
    ): Boolean {
        val result = domainActions.submitWaitlist(email, firstName, lastName, homeState)
        // True only when getOrNull yields a non-null value, so any failure result reports false.
        return result.getOrNull() != null
    }

    suspend fun validateCode(code: String): CodeValidationResult {
        // Under the domain contract, a valid code is also staged for processing at login.
        return if (domainActions.validateInviteCode(code)) {
            CodeValidationResult.Success
        } else {
            // The message is fixed, so the reason for a rejection is not passed on.
            CodeValidationResult.Failure("Invalid Code")
        }
    }
}
