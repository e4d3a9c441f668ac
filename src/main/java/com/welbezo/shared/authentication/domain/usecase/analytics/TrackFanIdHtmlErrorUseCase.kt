package com.welbezo.shared.authentication.domain.usecase.analytics

import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors

/**
 * Logs various data dog error associated with auth
 * errors related to HTML [AuthenticationDomainErrors.HTMLError]
 * **/
interface TrackFanIdHtmlErrorUseCase {
    /**
     * Unlike TrackFanIdErrorUseCase, error is required here; its data is attached as the raw HTML.
     */
    operator fun invoke(
        name: String,
        error: AuthenticationDomainErrors.HTMLError,
    )
}
