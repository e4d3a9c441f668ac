/*
 * Holds tunable settings for location verification; each field has a default and is a var, so
 * callers can change it after construction.
 */
package software.amazon.location.integrity.config

import com.amazonaws.services.geo.model.DistanceUnit
import software.amazon.location.integrity.util.AccuracyPriority

/**
 * distanceUnit holds the SDK enum's string form and is copied into each verification request.
 */
data class LocationVerifierOptions(
    var deviceMotionThreshold: Float = 0.002f,
    var continuousWifiScan: Boolean = false,
    var continuousWifiScanIntervalSeconds: Long = 30L,
    var distanceUnit: String = DistanceUnit.Kilometers.toString(),
    var accuracy: AccuracyPriority = AccuracyPriority.PRIORITY_HIGH_ACCURACY,
    var latency: Long = 1000,
    var frequency: Long = 1500,
    var waitForAccurateLocation: Boolean = false,
    var minUpdateIntervalMillis: Long = 1000L,
)
