/*
 * Implements GeoService on top of LocationVerifierWrapper and maps the verifier's response into
 * the SDK's CheckDevicePositionResponse. checkDevicePosition checks location providers and
 * permission, refreshes the shared AWS credentials when they expire within a minute, then polls
 * the verifier about once per second until it answers or checkRetryTimeoutMs passes. Location and
 * network errors are remembered and retried, while an AWS service error gets one credential
 * refresh before it ends the check. start and stop forward to the wrapper.
 */
package com.mivorio.geo.sdk.provider.aws

import java.util.Date
import kotlinx.datetime.Instant
import android.annotation.SuppressLint
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.mivorio.geo.sdk.GeoService
import com.mivorio.geo.sdk.NetworkCommunicationException
import com.mivorio.geo.sdk.NoLocationPermissionsException
import com.mivorio.geo.sdk.NoLocationProvidersAvailableException
import com.mivorio.geo.sdk.UnhandledException
import com.mivorio.geo.sdk.di.kodein
import com.mivorio.geo.sdk.provider.models.CheckDevicePositionResponse
import com.mivorio.geo.sdk.provider.models.DeviceIntegrityPosture
import com.mivorio.geo.sdk.provider.models.DevicePositionWithAccuracy
import com.mivorio.geo.sdk.provider.models.SupplementalDevicePosition
import com.mivorio.geo.sdk.system.LocationPermissionChecker
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import org.kodein.di.instance
import software.amazon.location.integrity.InsufficientDeviceInformationException
import software.amazon.location.integrity.LastLocationUnknownException
import software.amazon.location.integrity.NoSuitableLocationProviderException

/**
 * Uses Date.time, so millisecond precision is kept: a Date at 1500 ms becomes an Instant 1.5 s
 * after the epoch.
 */
private fun convertToKotlinxInstant(instant: Date): Instant =
    Instant.fromEpochMilliseconds(instant.time)

/**
 * Default time, in milliseconds, during which device position checks are retried.
 */
internal const val SDK_DEVICE_LOCATION_TIMEOUT_MS: Long = 30000

/**
 * checkRetryTimeoutMs only limits when a new attempt may begin, so a running attempt is not cut
 * off; a value of 0 or less skips polling and throws the generic timeout error.
 */
internal class AWSGeoServiceImpl(val checkRetryTimeoutMs: Long = SDK_DEVICE_LOCATION_TIMEOUT_MS) : GeoService {

  /**
   * These collaborators are resolved from the Kodein container on first use, not at construction.
   */
  private val locationVerifierWrapper: LocationVerifierWrapper by kodein.instance()
  private val locationPermissionChecker: LocationPermissionChecker by kodein.instance()
  private val awsCredentialsProvider: MivoRioAwsCredentialsProvider by kodein.instance()

  @SuppressLint("MissingPermission")
  @Throws(NoLocationProvidersAvailableException::class)
  override suspend fun checkDevicePosition(): CheckDevicePositionResponse {
    // Providers are checked before permission, so with both missing the caller gets
    // NoLocationProvidersAvailableException.
    if (locationPermissionChecker.areLocationProvidersEnabled().not()) {
      throw NoLocationProvidersAvailableException("Location service is not enabled")
    }
    if (locationPermissionChecker.isLocationPermissionGranted().not()) {
      throw NoLocationPermissionsException("precise location access permission is required")
    }
    // Credential refresh and polling run on the IO dispatcher; the block yields the verifier
    // response or throws.
    val attestationResponse = withContext(Dispatchers.IO) {
      val startTime = Clock.System.now().toEpochMilliseconds()
      // Missing credentials or expiration count as 0, which always forces a refresh; credentials
      // expiring 30 000 ms after startTime give 30 000 < 60 000 and are refreshed too.
      val credentialsExpiration =
        (awsCredentialsProvider.getCredentials() as MivoRioAwsCredentials?)?.expiration?.toEpochMilliseconds() ?: 0L
      // Shared with the AmazonServiceException branch: after a refresh here, the first service
      // error in the loop is fatal.
      var hasRefreshedCredentials = false
      if (credentialsExpiration - startTime < 1.minutes.inWholeMilliseconds) {
        // If the credentials are about to expire, refresh them before attempting to retrieve location.
        awsCredentialsProvider.suspendableRefresh()
        hasRefreshedCredentials = true
      }
      var location: software.amazon.location.integrity.CheckDevicePositionResponse? = null
      // The most recent failure, thrown if no position could be retrieved in time
      var lastError: Throwable? = null
      // With the default 30 000 ms and attempts that fail at once, the 1-second delay allows about
      // 30 attempts.
      while (location == null &&
          Clock.System.now().toEpochMilliseconds() - startTime < checkRetryTimeoutMs
      ) {
        try {
          location = locationVerifierWrapper.checkDevicePosition()
        } catch (e: InsufficientDeviceInformationException) {
          // Location errors are only remembered; polling continues and the latest one is thrown if
          // time runs out.
          lastError = NoLocationProvidersAvailableException(
            "Timed out trying to retrieve device location. Is GPS not available? " +
              "${InsufficientDeviceInformationException::class.simpleName} - ${e.message}"
          )
        } catch (e: LastLocationUnknownException) {
          lastError = NoLocationProvidersAvailableException(
            "Timed out trying to retrieve device location. Is GPS not available? " +
              "${LastLocationUnknownException::class.simpleName} - ${e.message}"
          )
        } catch (e: UnknownHostException) {
          // Network failures, including the timeouts below, are remembered with the original as
          // cause, and polling continues.
          lastError = NetworkCommunicationException(e.message ?: "Unknown host", e)
        } catch (e: UnresolvedAddressException) {
          lastError = NetworkCommunicationException(e.message ?: "Unable to resolve host", e)
        } catch (e: HttpRequestTimeoutException) {
          lastError = NetworkCommunicationException(e.message ?: "http request timeout ", e)
        } catch (e: ConnectTimeoutException) {
          lastError = NetworkCommunicationException(e.message ?: "connection timeout ", e)
        } catch (e: SocketTimeoutException) {
          lastError = NetworkCommunicationException(e.message ?: "socket timeout ", e)
        } catch (e: java.net.SocketTimeoutException) {
          lastError = NetworkCommunicationException(e.message ?: "socket timeout ", e)
        } catch (e: AmazonServiceException) {
          // This catch must stay above AmazonClientException, its superclass. The first service
          // error refreshes credentials and retries without touching lastError; a second one ends
          // the check.
          if (!hasRefreshedCredentials) {
            // If the attestation failed with a service exception, attempt to refresh the AWS credentials
            // that the attestation uses.
            awsCredentialsProvider.suspendableRefresh()
            hasRefreshedCredentials = true
          } else {
            throw UnhandledException(
              "Got AmazonServiceException even after refreshing AWS credentials",
              e
            )
          }
        } catch (e: AmazonClientException) {
          // Only client errors caused by one of the network exceptions above are retried; any
          // other cause throws UnhandledException at once.
          lastError = if (
            e.cause is UnknownHostException ||
            e.cause is UnresolvedAddressException ||
            e.cause is HttpRequestTimeoutException ||
            e.cause is ConnectTimeoutException ||
            e.cause is SocketTimeoutException ||
            e.cause is java.net.SocketTimeoutException
          ) {
            NetworkCommunicationException(e.message ?: "Unknown host", e)
          } else {
            throw UnhandledException(e.message ?: "AmazonClientException", e)
          }
        }
        // Delay 1 second before attempting another retrieval.
        delay(1_000)
      }
      // Throws the latest recorded error, or a generic timeout when none was recorded.
      location ?: throw (
        lastError
          ?: NoLocationProvidersAvailableException("Timed out trying to retrieve device location. Is GPS not available?")
        )
    }
    val locationWithAccuracy = attestationResponse.inferredState
    val devicePosition = attestationResponse.devicePosition
    // A missing inferred position gives 0.0 coordinates, and a missing location source reports no
    // simulation or external GPS.
    return CheckDevicePositionResponse(
      DevicePositionWithAccuracy(
        devicePosition.latitude,
        devicePosition.longitude,
        devicePosition.accuracy
      ),
      SupplementalDevicePosition(
        locationWithAccuracy.position?.latitude ?: 0.0,
        locationWithAccuracy.position?.longitude ?: 0.0,
        locationWithAccuracy.accuracy,
        locationWithAccuracy.deviationDistance
      ),
      convertToKotlinxInstant(attestationResponse.sampleTime),
      convertToKotlinxInstant(attestationResponse.receivedTime),
      DeviceIntegrityPosture(
        proxyDetected = locationWithAccuracy.proxyDetected,
        screensharingDetected = locationWithAccuracy.screenSharingDetected,
        lastDeviceMovementTime = convertToKotlinxInstant(locationWithAccuracy.lastDeviceMovementTime),
        tamperingDetected = locationWithAccuracy.tamperingDetected,
        locationSimulationDetected = locationWithAccuracy.locationSource?.locationSimulationDetected ?: false,
        externalGpsDetected = locationWithAccuracy.locationSource?.externalGpsDetected ?: false
      ),
      locationWithAccuracy.proxyDetectedReason
    )
  }

  /**
   * Checks permission only; NoSuitableLocationProviderException is rethrown as
   * NoLocationProvidersAvailableException without its cause.
   */
  @Throws(NoLocationProvidersAvailableException::class)
  override suspend fun start() {
    if (locationPermissionChecker.isLocationPermissionGranted().not()) {
      throw NoLocationPermissionsException("precise location access permission is required")
    }
    try {
      locationVerifierWrapper.start()
    } catch (e: NoSuitableLocationProviderException) {
      throw NoLocationProvidersAvailableException("Location service is not enabled, please turn on GPS or network")
    }
  }

  /**
   * No permission check; InterruptedException from the wrapper propagates.
   */
  @SuppressLint("MissingPermission")
  @Throws(InterruptedException::class)
  override fun stop() {
    locationVerifierWrapper.stop()
  }

}
