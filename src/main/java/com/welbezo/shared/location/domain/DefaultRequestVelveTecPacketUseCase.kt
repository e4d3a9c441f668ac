/*
 * Requests a location packet from either a mocked source or the real geolocation delegate. It
 * first logs the request, then reads the handler's mock data. If mock data is present and is not
 * an override, the data source builds a mocked packet and both outcomes are wrapped as mocked.
 * Otherwise the delegate is called with the token, the override flag and the state code as extras,
 * and its results are wrapped as not mocked.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler

class DefaultRequestVelveTecPacketUseCase internal constructor(
    private val mockedGeoPacketHandler: MockedGeoPacketHandler,
    private val geoLocationDelegate: GeoLocationDelegate,
    private val source: LocationDataSource,
    private val logbook: Logbook
) : RequestVelveTecPacketUseCase {

    companion object {
        private const val ATS_GEO_TOKEN_KEY = "atsGeoToken"
        private const val IS_OVERRIDE = "isOverride"
        private const val OVERRIDE_STATE = "overrideState"
    }

    override suspend fun invoke(
        username: String,
        reason: String,
        license: String,
        atsGeoToken: String
    ): DataResult<VelveTecPacketResponse, VelveTecPacketErrorResponse> {

        // Only the token goes into this logged map; the override keys are added later for the
        // delegate call.
        val extras = mapOf(ATS_GEO_TOKEN_KEY to atsGeoToken)
        logbook.d {
            """
            Requesting VelveTec Packet
            username: $username
            reason: $reason
            extras: $extras
            
            """.trimIndent()
        }

        // Read once into a local, so the override check and the delegate extras below use the same
        // mock data.
        val packetRequestData = mockedGeoPacketHandler.mockPacketRequestData
        if (packetRequestData != null) {
            logbook.d { packetRequestData.toString() }
            logbook.d { "Using Mocked Packet For GeoLocation" }
            // An override only changes the extras sent to the real delegate; otherwise a mocked packet is returned
            if (!packetRequestData.isOverride) {

                val mockedResultMessage = source.getMockedPacket(
                    packetRequestData.stateCode,
                    packetRequestData.success,
                    atsGeoToken,
                    packetRequestData.isCasinoBoundary,
                    packetRequestData.isShortExpiration
                ).mapSuccess {
                    VelveTecPacketResponse(it, true, packetRequestData.isShortExpiration)
                }.mapError {
                    // Every mocked failure gets this same fixed message, and the true flag matches
                    // the success branch above.
                    VelveTecPacketErrorResponse(it, "Mocked Packet Failure", true)
                }
                return mockedResultMessage
            }
        }

        // Reached when there is no mock data or it is an override; with no mock data, isOverride
        // is "false" and the override state is empty.
        val geoLocationPacketResult = geoLocationDelegate(
            license,
            username,
            reason,
            mapOf(
                ATS_GEO_TOKEN_KEY to atsGeoToken,
                IS_OVERRIDE to (packetRequestData?.isOverride ?: false).toString(),
                OVERRIDE_STATE to packetRequestData?.stateCode.orEmpty()
            )
        ).mapSuccess {
            VelveTecPacketResponse(it, false, false)
        }.mapError {
            VelveTecPacketErrorResponse(
                it?.packetErrorType,
                it?.errorCode ?: "-1",
                false)
        }

        return geoLocationPacketResult
    }
}
