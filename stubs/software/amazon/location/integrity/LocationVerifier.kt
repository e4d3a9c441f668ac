// Stand-in for the Amazon Location device-integrity SDK's LocationVerifier (software.amazon.location:integrity, which no registry serves).
// The device is the location provider: positions come from the device's LocationManager; nothing is sent to AWS.
package software.amazon.location.integrity

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.amazonaws.services.geo.AmazonLocationClient
import software.amazon.location.integrity.config.LocationVerifierOptions
import java.util.Date

/**
 * Answers position checks from the device's own last known fixes: start picks the enabled
 * providers (throwing when there are none), lastLocation takes the newest fix among them, and
 * checkDevicePosition wraps that fix with deviation 0, proxy, screen-sharing and tampering fixed
 * false, and only mock-provider simulation read from the fix.
 */
class LocationVerifier(
    context: Context,
    val locationClient: AmazonLocationClient,
    val trackerName: String,
    val deviceId: String,
    val options: LocationVerifierOptions,
    private val providerSelector: DefaultLocationProviderSelector,
) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var providers: List<String> = emptyList()

    /**
     * Selects the enabled providers; with none enabled no check can run.
     */
    fun start(callback: ((Location) -> Unit)?) {
        providers = providerSelector.selectProviders(locationManager)
        if (providers.isEmpty()) throw NoSuitableLocationProviderException()
        lastLocation()?.let { callback?.invoke(it) }
    }

    fun stop() {
        providers = emptyList()
    }

    /**
     * Reports the device's latest fix; throws LastLocationUnknownException while the device has none.
     */
    fun checkDevicePosition(callback: (CheckDevicePositionResponse) -> Unit): CheckDevicePositionResponse {
        val location = lastLocation() ?: throw LastLocationUnknownException()
        val response = CheckDevicePositionResponse(
            devicePosition = DevicePositionWithSpeedAndSpeedAccuracy(
                latitude = location.latitude,
                longitude = location.longitude,
                accuracy = location.accuracy.toDouble(),
                speed = if (location.hasSpeed()) location.speed.toDouble() else null,
                speedAccuracy = null,
            ),
            inferredState = InferredState(
                position = DevicePosition(location.latitude, location.longitude),
                accuracy = location.accuracy.toDouble(),
                deviationDistance = 0.0,
                proxyDetected = false,
                screenSharingDetected = false,
                lastDeviceMovementTime = Date(location.time),
                tamperingDetected = false,
                locationSource = LocationSource(locationSimulationDetected = location.isFromMockProvider),
                proxyDetectedReason = emptySet(),
            ),
            deviceId = deviceId,
            sampleTime = Date(location.time),
            receivedTime = Date(),
            distanceUnit = options.distanceUnit,
        )
        callback(response)
        return response
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? =
        providers.ifEmpty { providerSelector.selectProviders(locationManager) }
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
}
