package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse

internal class CreateAccount2(
    private val source: DefaultAuthenticationDataSource,
) {
    suspend operator fun invoke(response: NativeAuthPasswordResponse): SubmitPasswordResponse.Success {
        // The header values are cached before the result is built, even when redirect is absent.
        source.cacheAuthHeader(response.fidSc, response.fidSl)

        // A missing redirect, or any missing field inside it, becomes an empty string, never null.
        return SubmitPasswordResponse.Success(
            redirect = response.redirect?.redirectUri.orEmpty(),
            code = response.redirect?.code.orEmpty(),
            state = response.redirect?.state.orEmpty(),
        )
    }
}
