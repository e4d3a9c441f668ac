package com.welbezo.shared.authentication.domain.usecase

/**
 * Registration splash screen visibility response
 */
public fun interface IsRegistrationSplashShownUseCase {
    /** Has the registration splash screen been seen previously.
     */
    public operator fun invoke() : Boolean
}
