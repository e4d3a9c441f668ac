/*
 * Holds a checked device's position, inferred state, id, sample and received times, and distance
 * unit.
 */
package software.amazon.location.integrity

import java.util.Date

data class CheckDevicePositionResponse(
    val devicePosition: DevicePositionWithSpeedAndSpeedAccuracy,
    val inferredState: InferredState,
    val deviceId: String,
    val sampleTime: Date,
    val receivedTime: Date,
    val distanceUnit: String
)
