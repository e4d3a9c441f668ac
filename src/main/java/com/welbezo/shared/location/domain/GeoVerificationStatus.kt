/*
 * Models geo-verification as a sealed set of states: a loading state with no codes, and four
 * states that each carry an operating code and the user's region code.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType

sealed class GeoVerificationStatus {
    data object GeoStatusLoading : GeoVerificationStatus()

    /**
     * Each subclass passes its own opCode and regionCode up as operatingCode and usersRegionCode,
     * so both codes can be read from any of the four states without matching the exact subclass.
     */
    sealed class GeoVerificationWithStateCode(
        val operatingCode: String,
        val usersRegionCode: String
    ) : GeoVerificationStatus() {

        data class Idle(
            val opCode: String,
            val regionCode: String,
        ) : GeoVerificationWithStateCode(
            operatingCode = opCode,
            usersRegionCode = regionCode
        )

        data class Verifying(
            val opCode: String,
            val regionCode: String
        ) : GeoVerificationWithStateCode(
            operatingCode = opCode,
            usersRegionCode = regionCode
        )

        /**
         * packet is required only here; ttl and deviceUUID default to null.
         */
        data class Successful(
            val opCode: String,
            val regionCode: String,
            val packet: String,
            val ttl: Int? = null,
            val deviceUUID: String? = null
        ) : GeoVerificationWithStateCode(
            operatingCode = opCode,
            usersRegionCode = regionCode
        )

        /**
         * isSupportedState, type, errorMessage and geoErrorType must be given; the other fields
         * are optional, with errorDetails defaulting to an empty list.
         */
        data class Error(
            val opCode: String,
            val regionCode: String,
            val packetErrorType: PacketErrorType? = null,
            val errorCode: String? = null,
            val isSupportedState: Boolean,
            val type: GeoDomainErrorType,
            val errorMessage: String,
            val geoErrorType: GeoErrorScreenType,
            val errorDetails: List<GeoStatusErrorDetails> = emptyList(),
            val packet: String? = null
        ) : GeoVerificationWithStateCode(
            operatingCode = opCode,
            usersRegionCode = regionCode
        )
    }
}
