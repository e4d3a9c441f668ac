/*
 * Outcome of an OAuth sign-in: either authenticated user data, or a failure reason plus
 * failed-login screen content.
 */
package com.welbezo.shared.authentication.model

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class OAuthResult(
    val type: String,
) {

    /**
     * Each subclass sets type from buildType of its own class.
     */
    @Serializable
    class Success(
        val authenticatedUserInformation: AuthenticatedUserInformation
    ) : OAuthResult(type = buildType(Success::class))

    @Serializable
    class Failure(
        val reason: OAuthResultFailureReason,
        val viewData: LoginFailedViewData,
    ) : OAuthResult(type = buildType(Failure::class))
}
