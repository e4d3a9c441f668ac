package com.welbezo.shared.authentication.domain.usecase.analytics

import com.welbezo.shared.authentication.domain.models.CreateAccountResponse

/**
 * Use case for tracking the result of an account creation attempt.
 *
 * @param toggleState The current state of the biometrics toggle
 * @param result The result of the account creation attempt
 */
interface TrackRegistrationFinishedUseCase {
    /**
     * The default implementation reports only a CreationFailed result as a failure; every other
     * result counts as a pass.
     */
    operator fun invoke(
        toggleState: Boolean,
        result: CreateAccountResponse,
    )
}
