/*
 * Contract that maps a password-submit result, or the absence of one, into a LoginResult.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.core.DataResult

interface LoginResponseMappingProvider {
    /**
     * Both the result and its error side are nullable, and trackEvent defaults to true, so callers
     * must opt out explicitly.
     */
    operator fun invoke(
        result: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>?,
        trackEvent: Boolean = true
    ): LoginResult
}
