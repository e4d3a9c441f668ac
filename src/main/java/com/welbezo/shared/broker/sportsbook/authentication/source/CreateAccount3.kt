package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse

internal class CreateAccount3(
    private val source: DefaultAuthenticationDataSource,
) {
    suspend operator fun invoke(
        errorResponse: NativeAuthErrorResponses.NativeAuthErrorResponse?,
        responseCode: Int?,
    ): CreateAccountResponse {
        // Only the first error's code decides the outcome. A null response, null error list or
        // empty list gives null and reaches the else branch.
        val topLevelErrorCode = errorResponse?.errors?.firstOrNull()?.code

        return when (topLevelErrorCode) {
            1004 -> CreateAccountResponse.AccountAlreadyExists

            1032 -> CreateAccountResponse.PasswordStrengthError

            else -> {
                // Every other code, including none, becomes a domain error tagged with this
                // endpoint name and the HTTP status, which may be null.
                CreateAccountResponse.CreationFailed(
                    error = source.toDomainError(
                        response = errorResponse,
                        endpointName = "v1/native/create-account",
                        httpStatus = responseCode,
                    ),
                )
            }
        }
    }
}
