/*
 * Checks that a new access key decodes as a JWT and that location permission is granted, then
 * stores the key and the payload's API base URL, then starts the geo service. Every failure along
 * the way comes back as an Err carrying an OBGeoException subtype rather than being thrown. The
 * base URL lives in the shared ApiConfig, so later API calls depend on init having run to that
 * point.
 */
package com.mivorio.geo.sdk

import com.mivorio.geo.sdk.api.ApiConfig
import com.mivorio.geo.sdk.api.OBLocationApiException
import com.mivorio.geo.sdk.api.transport.JwtAccessKeyPayload
import com.mivorio.geo.sdk.di.kodein
import com.mivorio.geo.sdk.system.LocationPermissionChecker
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerializationException
import org.kodein.di.instance

class MivoRioSDKImpl : MivoRioSDK {

    /**
     * Null until init passes both the decode and the permission check, and cleared again at the
     * start of every init call.
     */
    private var accessKey: String? = null
    private val locationPermissionChecker: LocationPermissionChecker by kodein.instance()

    /**
     * Runs first in each init, so a rejected key never leaves the previous key or base URL active.
     */
    private fun resetApiConfig() {
        ApiConfig.baseUrl = "" // Clear the previous base URL.
        accessKey = null
    }

    override fun getAccessKey(): String {
        return accessKey ?: throw InvalidAccessKeyException(
            "OBLocation not initialized. Call init(accessKey) first."
        )
    }

    override suspend fun init(newKey: String): OBResult<Unit, OBGeoException> {
        return try {
            // Decode failures return from init here and never reach the outer handlers, so they
            // always come back as InvalidAccessKeyException, with the IndexOutOfBoundsException
            // case reported as a key without period-separated parts.
            val payload: JwtAccessKeyPayload = try {
                resetApiConfig()
                val jwtDecoder = JwtDecoder(JwtAccessKeyPayload.serializer())
                jwtDecoder.decode(newKey)
            } catch (e: SerializationException) {
                return Err(InvalidAccessKeyException("The Access key is invalid."))
            } catch (e: IndexOutOfBoundsException) {
                return Err(InvalidAccessKeyException("The Access key doesn't contain parts separated by periods."))
            } catch (e: InvalidAccessKeyException) {
                return Err(e)
            }

            // Checked after decoding, so a malformed key is reported before a missing permission.
            if (!locationPermissionChecker.isLocationPermissionGranted()) {
                return Err(NoLocationPermissionsException("Location permission is required before initialization"))
            }

            accessKey = newKey
            // Set before the geo service is resolved and started, so its requests go to the URL
            // from the key's payload.
            ApiConfig.baseUrl = payload.apiBaseUrl

            val geoService: GeoService by kodein.instance()
            try {
                geoService.start()
                Success(Unit)
            } catch (exception: OBLocationApiException) {
                when {
                    // Compares the error code with the standard descriptions of statuses 502, 503
                    // and 504 (for example "Bad Gateway") and reports those gateway errors as
                    // network failures.
                    listOf(502, 503, 504).any {
                        HttpStatusCode.fromValue(it).description == exception.errorCode
                    } -> {
                        Err(NetworkCommunicationException(exception.errorDescription))
                    }

                    exception.errorCode in listOf("INVALID_AUTHORISATION", "MISSING_AUTHORISATION") -> {
                        Err(InvalidAccessKeyException(exception.errorDescription))
                    }

                    exception.errorCode == "EXPIRED_AUTHORISATION" -> {
                        Err(ExpiredAccessKeyException(exception.errorDescription))
                    }

                    else -> {
                        exception.printStackTrace()
                        Err(UnhandledException(exception.message ?: "unexpected error occurred", exception))
                    }
                }
            }
        } catch (sdkErr: OBGeoException) {
            // Any OBGeoException thrown inside the block is returned unchanged rather than
            // wrapped.
            Err(sdkErr)
        } catch (e: CancellationException) {
            // Rethrows if this coroutine itself was cancelled; otherwise the exception is logged and reported.
            coroutineContext.ensureActive()
            println(
                "A rogue cancellation exception occurred during a call to OBLocation.init() " +
                        "that OB Locator SDK cannot handle. Exception class " +
                        "name is ${e::class.simpleName}"
            )
            e.printStackTrace()
            Err(UnhandledException(e.message ?: "A rogue CancellationException occurred", e))
        } catch (e: ConnectTimeoutException) {
            // Connect, socket and request timeouts all become NetworkCommunicationException,
            // keeping the original exception as the cause.
            Err(NetworkCommunicationException("${e.message ?: "connection timeout "}", e))
        } catch (e: SocketTimeoutException) {
            Err(NetworkCommunicationException("${e.message ?: "socket timeout "}", e))
        } catch (e: HttpRequestTimeoutException) {
            Err(NetworkCommunicationException("${e.message ?: "http request timeout "}", e))
        } catch (e: Exception) {
            // Placed last so that the more specific handlers above take precedence.
            println(
                "An exception occurred during a call to OBLocation.init() " +
                        "that OB Locator SDK cannot handle. Exception class " +
                        "name is ${e::class.simpleName}"
            )
            e.printStackTrace()
            Err(UnhandledException(e.message ?: "unexpected error occurred", e))
        }
    }
}
