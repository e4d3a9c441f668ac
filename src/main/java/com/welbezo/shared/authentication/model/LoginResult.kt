/*
 * Models a login attempt's outcome as a serializable sealed hierarchy: each variant carries a
 * navigation destination and an optional OAuth result, and each passes buildType of its own class
 * as the parent's type string.
 */
package com.welbezo.shared.authentication.model

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class LoginResult(val type: String) {
    abstract val navigation: LoginNavigationDestination
    abstract val result: OAuthResult?

    @Serializable
    data class Success(
        override val navigation: LoginNavigationDestination,
        override val result: OAuthResult? = null
    ) : LoginResult(buildType(Success::class))

    /**
     * The reason defaults to UNKNOWN when none is given.
     */
    @Serializable
    data class Failed(
        override val navigation: LoginNavigationDestination,
        override val result: OAuthResult? = null,
        val reason: LoginFailureReason = LoginFailureReason.UNKNOWN
    ) : LoginResult(buildType(Failed::class))

    /**
     * viewData has no default, so callers must always supply it.
     */
    @Serializable
    data class FailedWithErrorViewData(
        override val navigation: LoginNavigationDestination,
        override val result: OAuthResult? = null,
        val viewData: LoginFailedViewData
    ) : LoginResult(buildType(FailedWithErrorViewData::class))
}
