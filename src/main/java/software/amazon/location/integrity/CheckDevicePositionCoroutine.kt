/*
 * Builds a device-position verification request from the verifier's last location, Wi-Fi and cell
 * data and connection state, sends it through the verifier's location client, and merges the
 * service's inferred state with local checks into one response. Every read of shared verifier
 * state happens inside one block synchronized on verifier.lock, which yields a DeviceStateSnapshot
 * and the Wi-Fi list. The service call and the response mapping run after the lock is released.
 */
package software.amazon.location.integrity

import android.os.Build
import androidx.core.location.a
import com.amazonaws.services.geo.model.DeviceState
import com.amazonaws.services.geo.model.PositionalAccuracy
import com.amazonaws.services.geo.model.VerifyDevicePositionRequest
import com.amazonaws.services.geo.model.VerifyDevicePositionResult
import com.google.gson.JsonObject
import software.amazon.location.integrity.util.ProxyDetectionReason
import software.amazon.location.integrity.util.isApiLevelGreaterOrEqual
import software.amazon.location.integrity.util.logVerbose
import software.amazon.location.integrity.util.verboseLoggingEnabled
import java.util.Date

/**
 * Dereferences the verifier's tamperDetection and screenShareDetector with !!, so both must be set
 * before execute runs; a null logger turns off property collection.
 */
class CheckDevicePositionCoroutine(
    private val logger: ((String) -> Unit)?,
    private val verifier: LocationVerifier,
) {
    companion object {
        /**
         * Formatting helpers that are passed to logVerbose around the service call.
         */
        fun describeRequest(request: VerifyDevicePositionRequest): String =
            "VerifyDevicePosition request: $request"

        fun describeResult(result: VerifyDevicePositionResult): String =
            "VerifyDevicePosition result: $result"
    }

    /**
     * Executes the device position verification process.
     *
     * This method orchestrates the verification flow by:
     * 1. Collecting device properties for verification
     * 2. Configuring the request with device state information
     * 3. Submitting the request to the verification service
     * 4. Processing the response and mapping it to the client-facing response format
     *
     * @return CheckDevicePositionResponse The verification result with security attributes
     */
    fun execute(): CheckDevicePositionResponse {
        val request = VerifyDevicePositionRequest()
        // Stays null when no logger is given, so property collection and the final property log
        // are skipped together.
        var properties: JsonObject? = null
        if (logger != null) {
            properties = JsonObject()
            DevicePropertiesCollector().collectDeviceProperties(properties)
            properties.addProperty("sdkVersion", "1.0.4")
        }
        // DEVICE_VPN is added inside the lock and SERVER_MANAGED_LIST after the service call; the
        // response receives this set.
        var proxyDetection = HashSet<String>()
        // Assigned inside the lock; if the block throws, execute exits before anything reads it.
        lateinit var deviceState: DeviceStateSnapshot
        var locationTime = 0L
        // ensure only one instance of this check executes at a time
        val wifiAccessPoints = synchronized(verifier.lock) {
            if (verboseLoggingEnabled()) {
                verifier.tamperDetection!!.logDetailedTamperingResults(properties)
            }
            // collect tampering state in the device state snapshot
            val isTampered = verifier.tamperDetection!!.isTamperingDetected()

            // prepare device state check response
            if (verifier.lastLocation == null) {
                // Thrown while the lock is held; synchronized releases the lock as the exception
                // leaves, and no request is sent.
                throw LastLocationUnknownException()
            }
            
            // Update the tracker name with current configuration
            request.trackerName = verifier.trackerName
            val wifi = verifier.getWifiAccessPoints(properties)

            // The position is passed longitude first, and the sample time is the location's own
            // fix time, while locationTime below is read separately from
            // verifier.lastLocationTime.
            request.deviceState = DeviceState()
                .withDeviceId(verifier.deviceId)
                .withPosition(verifier.lastLocation!!.longitude, verifier.lastLocation!!.latitude)
                .withAccuracy(PositionalAccuracy().withHorizontal(verifier.lastLocation!!.accuracy.toDouble()))
                .withSampleTime(Date(verifier.lastLocation!!.time))
                .withWiFiAccessPoints(wifi)
                .withCellSignals(verifier.getCellTowerData(properties))
            request.distanceUnit = verifier.options.distanceUnit
            val connectionTypes = verifier.getConnectionTypes()
            if (connectionTypes.contains(ConnectionType.VPN)) {
                proxyDetection.add(ProxyDetectionReason.DEVICE_VPN.value)
            }
            locationTime = verifier.lastLocationTime
            // Captures connection, location, tamper and screen-share state under the same lock, so
            // they describe one moment; its proxy flag reflects only the local VPN check.
            deviceState = DeviceStateSnapshot(
                connectionTypes,
                verifier.lastLocation!!,
                locationTime,
                proxyDetection.isNotEmpty(),
                isTampered,
                verifier.screenShareDetector!!.isScreenSharing(properties),
                proxyDetection,
            )
            properties?.addProperty("deviceStateSnapShot", deviceState.toString())
            // Becomes the value of the synchronized block, so the Wi-Fi list remains available for
            // the response after the lock is released.
            wifi
        }
        logVerbose { describeRequest(request) }
        // Runs outside the lock, so other checks are not blocked while this network call waits.
        val response = verifier.locationClient.verifyDevicePosition(request)
        logVerbose { describeResult(response) }

        response.inferredState.isProxyDetected.let {
            if (it) {
                proxyDetection.add(ProxyDetectionReason.SERVER_MANAGED_LIST.value)
            }
        }

        // Log properties if logger is provided
        logger?.invoke(properties.toString())

        // Uses the raw position from the snapshot, not the service's inferred one; speed is null
        // when the fix has none, and speed accuracy is also null below API 26.
        val sensitiveInfo = DevicePositionWithSpeedAndSpeedAccuracy(
            latitude = deviceState.devicePosition.latitude,
            longitude = deviceState.devicePosition.longitude,
            accuracy = deviceState.devicePosition.accuracy.toDouble(),
            speed =
            if (deviceState.devicePosition.hasSpeed()) {
                deviceState.devicePosition.speed.toDouble()
            } else {
                null
            },
            speedAccuracy =
            if (isApiLevelGreaterOrEqual(Build.VERSION_CODES.O) && deviceState.devicePosition.hasSpeedAccuracy()) {
                deviceState.devicePosition.speedAccuracyMetersPerSecond.toDouble()
            } else {
                null
            },
        )

        // A missing accuracy or deviation from the service becomes -1.0; proxyDetected is true if
        // either source flags it, e.g. a service result of false with an active VPN gives true.
        val inferredState = InferredState(
            position =
            response.inferredState.position?.let {
                // the service returns the position as [longitude, latitude]
                DevicePosition(
                    latitude = it[1],
                    longitude = it[0],
                )
            },
            horizontalAccuracy = response.inferredState.accuracy?.horizontal ?: -1.0,
            deviationDistance = response.inferredState.deviationDistance ?: -1.0,
            proxyDetected =
            response.inferredState.isProxyDetected() || deviceState.proxyDetected,
            source = LocationSource(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    a.a(deviceState.devicePosition)
                } else {
                    // This branch runs below Android S; on S and later the mock flag comes from
                    // the other branch.
                    deviceState.devicePosition.isFromMockProvider
                },
            ),
            lastKnownLocationTime = Date(locationTime),
            tampered = deviceState.tampered,
            detectedConnectionTypes = deviceState.connectionTypes,
            screenSharingDetected = deviceState.screenSharingDetected,
            wifiIds = wifiAccessPoints,
            proxyDetectionReason = proxyDetection,
        )

        // The device id and the times come from the service response, not from the request.
        return CheckDevicePositionResponse(
            devicePosition = sensitiveInfo,
            inferredState = inferredState,
            deviceId = response.deviceId,
            sampleTime = response.sampleTime,
            receivedTime = response.receivedTime,
            distanceUnit = response.distanceUnit,
        )
    }
}
