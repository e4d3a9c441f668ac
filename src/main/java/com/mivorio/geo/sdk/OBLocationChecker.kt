/*
 * Runs a location check: it verifies the tracker token and access key locally, gathers device
 * position and integrity data, sends them to the location API, and turns the reply or any failure
 * into an OBResult. The check method drives the whole flow; the two private builders map between
 * provider models, transport DTOs and the public result types. The fingerPrint and appSetId
 * properties are filled on the first check and reused by later calls on the same instance. No
 * failure escapes as an exception except a cancellation of the calling coroutine itself.
 */
package com.mivorio.geo.sdk

import com.mivorio.geo.sdk.api.OBLocationApi
import com.mivorio.geo.sdk.api.OBLocationApiException
import com.mivorio.geo.sdk.api.transport.DeviceIntegrityDTO
import com.mivorio.geo.sdk.api.transport.DevicePositionDTO
import com.mivorio.geo.sdk.api.transport.DevicePropertiesDTO
import com.mivorio.geo.sdk.api.transport.JwtPayload
import com.mivorio.geo.sdk.api.transport.LocationCheckRequestDTO
import com.mivorio.geo.sdk.api.transport.LocationCheckResponseDTO
import com.mivorio.geo.sdk.di.kodein
import com.mivorio.geo.sdk.enum_.CheckReason
import com.mivorio.geo.sdk.provider.models.CheckDevicePositionResponse

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.http.HttpStatusCode

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.datetime.Clock
import kotlinx.serialization.SerializationException

import org.kodein.di.instance

/**
 * The tracker is optional; when it is null, token validation is skipped and a null tracker token
 * is sent in the request.
 */
public class OBLocationChecker(
    private val obLocationCheckerConfiguration: OBLocationCheckerConfiguration,
    private val obLocationTracker: OBLocationTracker? = null
) {

    /**
     * These dependencies come through Kodein property delegation, so each is resolved when it is
     * first used rather than when the checker is built.
     */
    private val obLocationApi by kodein.instance<OBLocationApi>()
    private val geoService by kodein.instance<GeoService>()
    private val deviceFingerPrints by kodein.instance<DeviceInformation>()
    private val mivoRioSDK by kodein.instance<MivoRioSDK>()

    /**
     * Left empty until the first check fills it from DeviceInformation; a value set by the caller
     * beforehand is kept and sent instead.
     */
    public var fingerPrint: String = ""

    public var appSetId: String = ""

    private fun createLocationCheckRequest(positionResponse: CheckDevicePositionResponse, fingerPrintValue: String, appSetIdValue: String, reason: CheckReason, obLocationTrackerToken: String?, collectionRef: String): LocationCheckRequestDTO {
        // A null device position throws here, and check reports that as an UnhandledException
        // through its Throwable catch.
        val devicePositionResponse = positionResponse.devicePosition!!

        val integrity = positionResponse.deviceIntegrityPosture

        val willservitudePostionDTO = DevicePositionDTO(
            devicePositionResponse.latitude,
            devicePositionResponse.longitude,
            devicePositionResponse.accuracy
        )

        val supplementalPositionDTO = DevicePositionDTO(
            positionResponse.supplementalDevicePosition.latitude,
            positionResponse.supplementalDevicePosition.longitude,
            positionResponse.supplementalDevicePosition.accuracy
        )

        val proxyDetected = integrity.proxyDetected
        val screenSharingDetected = integrity.screensharingDetected
        val tamperingDetected = integrity.tamperingDetected
        val locationSimulationDetected = integrity.locationSimulationDetected
        val externalGpsDetected = integrity.externalGpsDetected

        // The provider's tampering flag is sent as isRooted; the other integrity flags keep their
        // meaning under slightly different names.
        val deviceIntegrityDTO = DeviceIntegrityDTO(
            isRooted = tamperingDetected,
            isScreenSharing = screenSharingDetected,
            proxyDetected = proxyDetected,
            externalGPSDetected = externalGpsDetected,
            locationSimulationDetected = locationSimulationDetected
        )

        val devicePropertiesDTO = DevicePropertiesDTO(
            fingerprint = fingerPrintValue,
            appSetId = appSetIdValue
        )

        // Arguments are positional, so their order must match the LocationCheckRequestDTO
        // constructor.
        return LocationCheckRequestDTO(
            willservitudePostionDTO,
            supplementalPositionDTO,
            deviceIntegrityDTO,
            devicePropertiesDTO,
            obLocationTrackerToken,
            collectionRef,
            reason,
            positionResponse.proxyDetectedReason
        )
    }

    private fun createOBLocationCheckResult(locationPositionResponse: CheckDevicePositionResponse, locationCheckResponse: LocationCheckResponseDTO): OBLocationCheckResult {
        val position = locationCheckResponse.position
        val integrity = locationCheckResponse.integrity

        // The result's check time is the device's own sample time, not a server timestamp, while
        // the expiry comes from the server reply.
        val sampleTime = locationPositionResponse.sampleTime
        val expiresAt = locationCheckResponse.expiresAt

        // Matched and near regions are converted the same way, field for field, so a change to
        // Region must be made in both mappings.
        val regions = locationCheckResponse.regions.map {
            Region(
                it.reference,
                it.type,
                it.borderDistanceMeters,
                it.accuracy,
                it.metadata
            )
        }

        val nearRegions = locationCheckResponse.nearRegions.map {
            Region(
                it.reference,
                it.type,
                it.borderDistanceMeters,
                it.accuracy,
                it.metadata
            )
        }

        // The server reports integrity as a collection of flag names; each boolean is true only
        // when its exact name is present, so an unknown or misspelt name leaves every flag false.
        val ob_integrity = DeviceIntegrity(
            isRooted = integrity.contains("ROOTED"),
            isScreenSharing = integrity.contains("SCREENSHARING"),
            isProxyDetected = integrity.contains("PROXYVPN"),
            isLocationSimulationDetected = integrity.contains("LOCATION_SIMULATION"),
            isExternalGpsDetected = integrity.contains("EXTERNAL_GPS_DETECTION")
        )

        val accuracy = locationCheckResponse.accuracyMeters

        val ob_position = DevicePosition(position.latitude, position.longitude)

        return OBLocationCheckResult(
            checkTime = sampleTime,
            expiryTime = expiresAt,
            matchedRegions = regions,
            nearRegions = nearRegions,
            deviceIntegrity = ob_integrity,
            position = ob_position,
            accuracyMeters = accuracy,
            checkReference = locationCheckResponse.checkReference,
            checkToken = locationCheckResponse.checkToken,
            overallResult = locationCheckResponse.result,
            reason = locationCheckResponse.reason
        )
    }

    /**
     * Never throws for ordinary failures; each problem becomes an Err carrying an OBGeoException
     * subtype, and a successful server reply becomes Success.
     */
    public suspend fun check(
        reason: CheckReason
    ): OBResult<OBLocationCheckResult, OBGeoException> { return try {

        // One decoder serves both JWTs, because tracker tokens and access keys share the
        // JwtPayload shape.
        val decoder = JwtDecoder(JwtPayload.serializer())

        obLocationTracker?.apply {
            try {

                val decoded = decoder.decode(token)

                // The exp claim is in seconds and the clock is in milliseconds, hence the factor
                // 1000; for example exp 100 means 100000 ms, so a token is expired once the clock
                // passes that.
                fun isTokenExpired(): Boolean =
                    decoded.exp * 1000 < Clock.System.now().toEpochMilliseconds()

                // require is inline, so the return inside its lambda leaves check with an Err
                // instead of throwing IllegalArgumentException.
                require(!isTokenExpired()) {
                    return Err(
                        ExpiredTrackerTokenException(
                            errorMessage = "The tracker token has expired"
                        )
                    )
                }
            } catch (e: SerializationException) {
                // A decoding failure of either kind marks the tracker token as invalid, before the
                // access key is even looked at.
                return Err(
                    InvalidTrackerTokenException(
                        errorMessage = "The tracker token is invalid."
                    )
                )
            } catch (e: IndexOutOfBoundsException) {
                return Err(
                    InvalidTrackerTokenException(
                        errorMessage = "The tracker token is invalid."
                    )
                )
            }
        }

        try {
            val decodedAccessKey = decoder.decode(mivoRioSDK.getAccessKey())

            fun isAccessKeyExpired(): Boolean =
                decodedAccessKey.exp * 1000 < Clock.System.now().toEpochMilliseconds()

            require(!isAccessKeyExpired()) {
                return Err(
                    ExpiredAccessKeyException(
                        errorMessage = "The access key has expired"
                    )
                )
            }
        } catch (e: SerializationException) {
            return Err(
                InvalidAccessKeyException(
                    errorMessage = "The Access key is invalid."
                )
            )
        } catch (e: IndexOutOfBoundsException) {
            return Err(
                InvalidAccessKeyException(
                    errorMessage = "The Access key is invalid."
                )
            )
        } catch (e: InvalidAccessKeyException) {
            // An InvalidAccessKeyException thrown while getting or decoding the key is returned
            // unchanged.
            return Err(
                e
            )
        }

        // Fetched only while still empty, so the device lookups happen once per checker instance.
        if (fingerPrint == "") { fingerPrint = deviceFingerPrints.getDeviceFingerPrint() }
        if (appSetId == "") { appSetId = deviceFingerPrints.getAppSetId() }

        try {
            // Position gathering runs only after both tokens pass, so an invalid token never
            // triggers a device position request.
            val checkDevicePositionResponse = geoService.checkDevicePosition()

            val locationCheckRequest = createLocationCheckRequest(
                checkDevicePositionResponse,
                fingerPrint,
                appSetId,
                reason,
                obLocationTracker?.token,
                obLocationCheckerConfiguration.collectionRef
            )

            val locationCheckResponse = obLocationApi.checkLocation(locationCheckRequest)

            val locationCheckResult = createOBLocationCheckResult(
                checkDevicePositionResponse,
                locationCheckResponse
            )

            Success(locationCheckResult)
        } catch (e: OBLocationApiException) {
            // Gateway failures (502, 503, 504) are reported as network communication problems
            if (listOf(502, 503, 504).any { HttpStatusCode.fromValue(it).description == e.errorCode }) {
                return Err(NetworkCommunicationException(e.errorDescription))
            }
            // Rate limiting is also treated as a network problem, with its description wrapped in
            // the message.
            if (e.errorCode == HttpStatusCode.fromValue(429).description) {
                return Err(NetworkCommunicationException("Too Many Requests: ${e.errorDescription}."))
            }
            // The when is the last expression of the try, so its Err becomes the value of check;
            // codes it does not list become UnhandledException.
            when (e.errorCode) {
                "INVALID_AUTHORISATION", "MISSING_AUTHORISATION" -> Err(InvalidAccessKeyException(e.errorDescription))
                "EXPIRED_AUTHORISATION" -> Err(ExpiredAccessKeyException(e.errorDescription))
                "UNKNOWN_COLLECTION" -> Err(UnknownRegionCollectionException(e.errorDescription))
                "EXPIRED_TRACKER" -> Err(ExpiredTrackerTokenException(e.errorDescription))
                "INVALID_TRACKER" -> Err(InvalidTrackerTokenException(e.errorDescription))
                else -> Err(UnhandledException(e.errorDescription, e))
            }
        }
    } catch (e: OBGeoException) {
        // Catches SDK exceptions thrown from deeper calls, such as the provider or API layers, and
        // returns them as they are.
        Err(e)
    } catch (e: CancellationException) {
        // ensureActive rethrows when the calling coroutine was cancelled, so real cancellation
        // still propagates; only a cancellation from elsewhere is turned into an Err.
        coroutineContext.ensureActive()
        println(
            "A rogue cancellation exception occurred during a call to OBLocationChecker.check() " +
                "that OB Locator SDK cannot handle. " +
                "Exception class name is ${e::class.simpleName}"
        )
        e.printStackTrace()

        Err(UnhandledException(e.message ?: "A rogue CancellationException occurred", e))
    } catch (e: ConnectTimeoutException) {
        // All three timeout kinds map to NetworkCommunicationException, keeping the cause and
        // using a fixed text when there is no message.
        Err(NetworkCommunicationException(e.message ?: "connection timeout ", e))
    } catch (e: SocketTimeoutException) {
        Err(NetworkCommunicationException(e.message ?: "socket timeout ", e))
    } catch (e: HttpRequestTimeoutException) {
        Err(NetworkCommunicationException(e.message ?: "http request timeout ", e))
    } catch (e: Throwable) {
        // Catch-all for anything else, including the null position case; it logs the exception
        // class and stack trace, then wraps the exception.
        println(
            "An exception occurred during a call to OBLocationChecker.check() " +
                "that OB Locator SDK cannot handle. " +
                "Exception class name is ${e::class.simpleName}"
        )
        e.printStackTrace()

        Err(UnhandledException(e.message ?: "unexpected error occurred", e))
    }
    }
}
