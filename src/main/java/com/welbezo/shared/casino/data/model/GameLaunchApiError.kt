/*
 * Models game launch failures as a closed set: server errors with an HTTP status and an optional
 * error body, network errors, or client errors tagged by subtype.
 */
package com.welbezo.shared.casino.data.model

sealed class GameLaunchApiError {

    data class ServerError(
        val httpStatus: Int,
        val data: GameLaunchApiResponse.Error? = null
    ) : GameLaunchApiError()

    data object NetworkError : GameLaunchApiError()

    data class ClientError(val subtype: Subtype) : GameLaunchApiError() {
        enum class Subtype {
            UNKNOWN,
            SERIALIZATION,
            NETWORK,
            TIMEOUT,
            CANCELLATION,
        }
    }

    companion object
}
