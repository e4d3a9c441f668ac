// Stand-in for the Amazon Location device-integrity SDK's DevicePosition (software.amazon.location:integrity, which no registry serves).
package software.amazon.location.integrity

data class DevicePosition(
    val latitude: Double,
    val longitude: Double,
)
