package com.welbezo.shared.broker.sportsbook.location

import com.welbezo.shared.api.ats.model.geo.VelveTecCheckResponse
import com.welbezo.shared.api.ats.model.geo.VelveTecLicenseResponse
import com.welbezo.shared.api.ats.model.geo.mock.MockPacketResponse
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoAccessTokenResponse
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoTrackerTokenResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapErrorWithCode
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import com.welbezo.shared.location.domain.PacketErrorType
import com.welbezo.shared.location.domain.data.DecodedLocationDomainData
import com.welbezo.shared.location.domain.data.DecodedLocationErrorDetails
import com.welbezo.shared.location.domain.data.GeoErrorType
import com.welbezo.shared.location.domain.data.StateChangeStatus
import com.welbezo.shared.location.domain.data.source.FanaticsAccessKeyData
import com.welbezo.shared.location.domain.data.source.FanaticsTrackerTokenData
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import com.welbezo.shared.location.domain.data.source.GeoForceUpdate

/**
 * Provides mapping functionality to convert value data models returned by the location data sources
 */
class DefaultLocationDataSourceMappings (
    private val logbook: Logbook,
) {

    /**
     * Convert value DataResult<VelveTecCheckResponse, Unit> to a DecodedLocationDomainData as a sealed class.
     *
     * @param data value DataResult<VelveTecCheckResponse, Unit> returned from the API request.
     * @return An instance of DecodedLocationDomainData, representing the successful or error state of the result.
     */
    fun mapDecodeGeoLocationPacket(
        data: DataResult<VelveTecCheckResponse, Unit>,
        currentRegionCode: String,
        ignoreStateChange: Boolean
    ): DecodedLocationDomainData {
        return when (data) {
            is DataResult.Success -> {
                // The success code is checked before the license code, so the final branch handles
                // every remaining code.
                if (data.data.code == SUCCESSFUL_RESPONSE_CODE) {
                    // shouldPromptTerms is true only when the response flag is false and either the
                    // region matches the response state or ignoreStateChange is set. For example,
                    // if the region matches and the response flag is false, the result is true. If
                    // the region differs and the change is not ignored, the result is false
                    // whatever the flag says.
                    DecodedLocationDomainData.Successful(
                        recheckInterval = data.data.nextLocationTime,
                        shouldPromptTerms = !((currentRegionCode != data.data.state && !ignoreStateChange) || data.data.isTCAccepted),
                        deviceUUID = data.data.deviceUUID
                    )
                } else if (data.data.code == LICENSE_ERROR_CODE) {
                    // License errors always report NoStateChange, even when the response state
                    // differs from the current region.
                    DecodedLocationDomainData.Error(
                        errorCode = data.data.code.toString(),
                        message = data.data.message,
                        type = GeoErrorType.LICENSE_ERROR,
                        stateChange = StateChangeStatus.NoStateChange,
                        errorDetails = data.data.troubleshooterMessages?.map {
                            // A null troubleshooter list yields an empty errorDetails list rather
                            // than null.
                            DecodedLocationErrorDetails(
                                rule = it.rule,
                                message = it.message
                            )
                        } ?: emptyList()
                    )
                } else {
                    /**
                     * Returns if valid state change status has been met
                     */
                    val stateChangeStatus = if (
                        currentRegionCode == data.data.state
                        || !data.data.isStateLicensed
                        || ignoreStateChange
                    ) {
                        StateChangeStatus.NoStateChange
                    } else {
                        StateChangeStatus.InvokeStateChange(
                            newRegionCode = data.data.state
                        )
                    }

                    DecodedLocationDomainData.Error(
                        errorCode = data.data.code.toString(),
                        message = data.data.message,
                        type = if (stateChangeStatus is StateChangeStatus.InvokeStateChange) {
                            // STATE_CHANGE is derived from stateChangeStatus, so the two fields
                            // always agree. Every other non-zero, non-license code becomes
                            // UNKNOWN_ERROR.
                            GeoErrorType.STATE_CHANGE
                        } else {
                            GeoErrorType.UNKNOWN_ERROR
                        },
                        stateChange = stateChangeStatus,
                        errorDetails = data.data.troubleshooterMessages?.map {
                            DecodedLocationErrorDetails(
                                rule = it.rule,
                                message = it.message
                            )
                        } ?: emptyList()
                    )
                }
            }


            is DataResult.Error -> {
                val clientErrorType = try {
                    // The status code is used as an ordinal index into ClientErrorType, so 0
                    // selects the first entry. An out-of-range index throws, and the catch turns
                    // that into null, so unknown codes fall through to NETWORK_ERROR.
                    data.statusCode?.let { ClientErrorType.values()?.get(it.toInt()) }
                } catch (e: Throwable) {
                    null
                }
                val geoErrorType = when (clientErrorType) {
                    // Only SERIALIZATION gets its own type. Every other client error, and a null
                    // status, is reported as a network error.
                    ClientErrorType.SERIALIZATION -> {
                        GeoErrorType.SERIALIZATION_ERROR
                    }
                    else -> {
                        GeoErrorType.NETWORK_ERROR
                    }
                }

                // When no ClientErrorType matched, the raw status code is shown instead. If that
                // is also absent, the template renders it as "null".
                val errorCodeText = "CHECK_API_CALL_FAILED - ${clientErrorType?.name ?: data.statusCode}"

                DecodedLocationDomainData.Error(
                    errorCode = errorCodeText,
                    message = null,
                    type = geoErrorType,
                    stateChange = StateChangeStatus.NoStateChange,
                    errorDetails = listOf(
                        DecodedLocationErrorDetails(
                            rule = geoErrorType.toString(),
                            message = "Error occurred locating you. Please contact customer service or try again."
                        )
                    )
                )

            }
        }
    }

    /**
     * Map DataResult<FanaticsGeoAccessTokenResponse, Unit> to a DataResult<FanaticsAccessKeyData, Unit> .
     *
     * @param data value DataResult<FanaticsGeoAccessTokenResponse, Unit> returned from the API request.
     * @return An instance of DataResult<FanaticsAccessKeyData, Unit> , representing the successful or error state of the result.
     */
    suspend fun mapFanaticsGeoAccessToken(
        data: DataResult<FanaticsGeoAccessTokenResponse, Unit>
    ): DataResult<FanaticsAccessKeyData, Unit> {
        // The error lambda only logs at debug level with the raw error and code. It builds no
        // replacement value.
        return data.mapSuccess { response ->
            FanaticsAccessKeyData(
                accessKey = response.accessKey,
                expirationDate = response.expiration
            )
        }
        .mapErrorWithCode(
            block = { error, code -> // code not typed
                logbook.d {
                    "Fanatics Geo Access Token API Error: $error - $code"
                }
            }
        )
    }

    /**
     * Map DataResult<FanaticsGeoTrackerTokenResponse, Unit> to a DataResult<FanaticsTrackerTokenData, Unit> .
     *
     * @param data value DataResult<FanaticsGeoTrackerTokenResponse, Unit> returned from the API request.
     * @return An instance of DataResult<FanaticsTrackerTokenData, Unit> , representing the successful or error state of the result.
     */
    suspend fun mapFanaticsGeoTrackerToken(
        data: DataResult<FanaticsGeoTrackerTokenResponse, Unit>
    ): DataResult<FanaticsTrackerTokenData, Unit> {
        return data.mapSuccess { response ->
            FanaticsTrackerTokenData(
                trackerToken = response.trackerKey,
                expiration = response.expiration
            )
        }
      .mapErrorWithCode(
          block = { error, code -> // code not typed
              logbook.d {
                  "Fanatics Geo Tracker Token API Error: $error - $code"
              }
          }
      )
    }

    /**
     * Map DataResult<VelveTecLicenseResponse, Unit> to a DataResult<VelveTecLicenseData, Unit> .
     *
     * @param data value DataResult<VelveTecLicenseResponse, Unit> returned from the API request.
     * @return An instance of DataResult<VelveTecLicenseData, Unit> , representing the successful or error state of the result.
     */
    suspend fun mapVelveTecLicense(
        data: DataResult<VelveTecLicenseResponse, Unit>
    ): DataResult<VelveTecLicenseData, Unit> {
        // Only the success value is converted, and the license string is carried over as
        // license.
        return data.mapSuccess { response ->
            VelveTecLicenseData(
                license = response.license,
                expirationDate = response.expirationDate
            )
        }
    }

    /**
     * Map KeepAliveUpdate to a GeoForceUpdate model.
     *
     * @param keepAliveUpdate value KeepAliveUpdate received from the keep alive service.
     * @return An instance of GeoForceUpdate when a geo update is forced, otherwise null.
     */
    fun mapKeepAliveGeo(keepAliveUpdate: KeepAliveUpdate): GeoForceUpdate? {
        return keepAliveUpdate.atsGeoToken.let {
            // A GeoForceUpdate is produced only when forceGeo is set. Otherwise callers get null,
            // even if a token is present.
            if (keepAliveUpdate.forceGeo) {
                GeoForceUpdate(keepAliveUpdate.atsGeoToken)
            } else {
                null
            }
        }
    }

    /**
     * Map DataResult<MockPacketResponse, Unit> to a DataResult<String, PacketErrorType>
     *
     * @param mockGeoPacket value DataResult<MockPacketResponse, Unit> returned from the API request.
     * @return An instance of DataResult<String, PacketErrorType> , representing the successful or error state of the result.
     */
    suspend fun mapMockPacket(
        mockGeoPacket: DataResult<MockPacketResponse, Unit>
    ): DataResult<String, PacketErrorType> {
        return mockGeoPacket.mapSuccess { response ->
            response.encryptedMock
        }.mapError {
            // Every failure becomes PacketErrorType.UNKNOWN, so the original error detail is not
            // passed on.
            PacketErrorType.UNKNOWN
        }
    }

    companion object {
        /**
         * These values are compared against VelveTecCheckResponse.code in
         * mapDecodeGeoLocationPacket.
         */
        private const val LICENSE_ERROR_CODE = 608
        private const val SUCCESSFUL_RESPONSE_CODE = 0
    }

}
