package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
sealed class GameLaunchApiResponse {

    @Serializable
    internal sealed class Success : GameLaunchApiResponse()

    @Serializable
    internal data object Native : Success()

    @Serializable
    internal data class Web(val url: String) : Success()

    @Serializable
    internal sealed class Error(
        val errorCode: String,
        val errorMessage: String,
    ) : GameLaunchApiResponse()
}
