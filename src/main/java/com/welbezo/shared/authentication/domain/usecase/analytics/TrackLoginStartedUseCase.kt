package com.welbezo.shared.authentication.domain.usecase.analytics

/**
 * Use case for tracking the beginning of a login attempt.
 *
 * @param isBiometrics Whether biometrics login is being attempted
 * @param toggleState The current state of the biometrics toggle
 */
interface TrackLoginStartedUseCase {
    /**
     * The default implementation ignores toggleState when biometrics are unavailable on the
     * device.
     */
    operator fun invoke(
        isBiometrics: Boolean,
        toggleState: Boolean,
    )
}
