/*
 * Turns each GameLaunchError subtype into a flat enum constant of matching name. A launch failure
 * can then be reported to analytics as a fixed value rather than as the domain error object.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError

internal enum class AnalyticsGameLaunchError(
) {
    DEBUG_FAILURE,
    UNKNOWN_FAILURE,
    GAME_NOT_FOUND,
    NOT_LOGGED_IN,
    GEO_FAILURE,
    KYC_FAILURE,
    SERVER_ERROR,
    CLIENT_ERROR,
    NETWORK_ERROR;

    companion object {
        /**
         * The when has no else branch and covers all nine subtypes, so adding a GameLaunchError
         * subtype breaks compilation until it gets a constant here.
         */
        fun from(gameLaunchError: GameLaunchError): AnalyticsGameLaunchError {
            return when (gameLaunchError) {
                is GameLaunchError.DebugFailure -> DEBUG_FAILURE
                is GameLaunchError.UnknownFailure -> UNKNOWN_FAILURE
                is GameLaunchError.GameNotFound -> GAME_NOT_FOUND
                is GameLaunchError.NotLoggedIn -> NOT_LOGGED_IN
                is GameLaunchError.GeoFailure -> GEO_FAILURE
                is GameLaunchError.KycFailure -> KYC_FAILURE
                is GameLaunchError.ServerError -> SERVER_ERROR
                is GameLaunchError.ClientError -> CLIENT_ERROR
                is GameLaunchError.NetworkError -> NETWORK_ERROR
            }
        }
    }
}
