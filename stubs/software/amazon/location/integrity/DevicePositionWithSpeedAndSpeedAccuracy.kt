// Stand-in for the Amazon Location device-integrity SDK's DevicePositionWithSpeedAndSpeedAccuracy (software.amazon.location:integrity, which no registry serves).
package software.amazon.location.integrity

/**
 * The device's own fix. Speed and its accuracy are null when the fix carries none.
 */
data class DevicePositionWithSpeedAndSpeedAccuracy(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double,
    val speed: Double?,
    val speedAccuracy: Double?,
)
