/*
 * Keeps the shared MFA state in step with authentication changes: a sign-in loads the profile info
 * for the third-party auth id, and a switch to anonymous resets the state.
 */
package com.welbezo.shared.mfaenrollment.domain.usecase

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.background
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentState

class MFAAuthenticationUpdateDelegate(
    private val state: MFAEnrollmentState,
    private val loadMFAProfileInfoUseCase: LoadMFAProfileInfoUseCase
) : AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW

    override fun invoke(update: AuthenticationUpdate) {
        // The load is wrapped in background because invoke is not a suspend function, but the use
        // case is.
        when (update) {
            is AuthenticationUpdate.Authenticated -> background { loadMFAProfileInfoUseCase(update.thirdPartyAuthId) }
            is AuthenticationUpdate.Anonymous -> state.resetState()
        }
    }
}
