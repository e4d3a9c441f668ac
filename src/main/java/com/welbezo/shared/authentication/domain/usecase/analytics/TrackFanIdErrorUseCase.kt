package com.welbezo.shared.authentication.domain.usecase.analytics

import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors

/**
 * Logs various data dog error associated with auth
 * errors [AuthenticationDomainErrors.AuthErrorResponse]
 * **/
interface TrackFanIdErrorUseCase {
    /**
     * error may be null; the default implementation then logs the name as a plain custom action.
     */
    operator fun invoke(
        name: String,
        error: AuthenticationDomainErrors.AuthErrorResponse?,
    )
}
