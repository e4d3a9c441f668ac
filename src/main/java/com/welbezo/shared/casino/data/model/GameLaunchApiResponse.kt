/*
 * Serializable launch responses: a success is either a native launch with no data or a web launch
 * with a URL, and an error carries a code and a message.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
sealed class GameLaunchApiResponse {

    @Serializable
    sealed class Success : GameLaunchApiResponse()

    @Serializable
    data object Native : Success()

    @Serializable
    data class Web(val url: String) : Success()

    @Serializable
    sealed class Error(
        val errorCode: String,
        val errorMessage: String,
    ) : GameLaunchApiResponse()
}
