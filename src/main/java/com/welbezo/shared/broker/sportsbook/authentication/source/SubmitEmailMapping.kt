package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse

/**
 * Only an "email" factor means the password expired; any other value, null included, gives a
 * standard password step.
 */
private fun submitEmailResponse(response: NativeAuthEmailResponse) =
    when (response.authFactor) {
        "email" -> SubmitEmailResponse.PasswordExpired(
            emailHash = response.emailHash,
            maskedAuthFactor = response.masked.orEmpty()
        )

        else -> SubmitEmailResponse.StandardPassword(emailHash = response.emailHash)
    }
