// Stand-in for the Amazon Location device-integrity SDK's InferredState (software.amazon.location:integrity, which no registry serves).
package software.amazon.location.integrity

import java.util.Date

/**
 * The state the verifier infers for the device: its position and the integrity signals seen with
 * it.
 */
data class InferredState(
    val position: DevicePosition?,
    val accuracy: Double,
    val deviationDistance: Double,
    val proxyDetected: Boolean,
    val screenSharingDetected: Boolean,
    val lastDeviceMovementTime: Date,
    val tamperingDetected: Boolean,
    val locationSource: LocationSource?,
    val proxyDetectedReason: Set<String>,
)
