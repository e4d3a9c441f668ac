/*
 * Models the reasons a game launch can fail as a sealed hierarchy. ApiError groups the outcomes of
 * the server call (server, network and client errors) apart from the login, location, identity,
 * lookup, debug and unknown failures. The type property maps each subclass to one flat Type
 * constant through an exhaustive when, so a new subclass needs a new constant and branch before
 * the code compiles.
 */
package com.welbezo.shared.casinogameruntime.domain.model

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.location.domain.GeoVerificationStatus

sealed class GameLaunchError {

    sealed class ApiError : GameLaunchError()

    enum class Type {
        DEBUG_FAILURE,
        UNKNOWN_FAILURE,
        GAME_NOT_FOUND,
        NOT_LOGGED_IN,
        GEO_FAILURE,
        KYC_FAILURE,
        SERVER_ERROR,
        CLIENT_ERROR,
        NETWORK_ERROR,
    }

    val type: Type get() = when(this) {
        is DebugFailure -> Type.DEBUG_FAILURE
        is UnknownFailure -> Type.UNKNOWN_FAILURE
        is GameNotFound -> Type.GAME_NOT_FOUND
        is NotLoggedIn -> Type.NOT_LOGGED_IN
        is GeoFailure -> Type.GEO_FAILURE
        is KycFailure -> Type.KYC_FAILURE
        is ServerError -> Type.SERVER_ERROR
        is ClientError -> Type.CLIENT_ERROR
        is NetworkError -> Type.NETWORK_ERROR
    }

    data class GeoFailure(
        val geoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Error,
    ) : GameLaunchError()

    data class KycFailure(
        val kycStatus: KycRegStatus
    ) : GameLaunchError()

    data object GameNotFound : GameLaunchError()

    data object NotLoggedIn : GameLaunchError()

    /**
     * httpStatus is always present, but errorCode and errorMessage are nullable, so any consumer
     * must handle a status that arrives with neither.
     */
    data class ServerError(
        val httpStatus: Int,
        val errorCode: String?,
        val errorMessage: String?,
    ) : ApiError()

    data object NetworkError : ApiError()

    data class ClientError(
        val subtype: Subtype,
    ) : ApiError() {
        /**
         * NETWORK here is a ClientError subtype and is separate from the NetworkError object, so
         * code that checks for network problems must test both.
         */
        enum class Subtype {
            UNKNOWN,
            SERIALIZATION,
            NETWORK,
            TIMEOUT,
            CANCELLATION,
        }
    }

    data object DebugFailure : GameLaunchError()

    data object UnknownFailure : GameLaunchError()
}
