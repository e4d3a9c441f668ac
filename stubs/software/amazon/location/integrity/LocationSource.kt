// Stand-in for the Amazon Location device-integrity SDK's LocationSource (software.amazon.location:integrity, which no registry serves).
package software.amazon.location.integrity

data class LocationSource(
    val locationSimulationDetected: Boolean,
    val externalGpsDetected: Boolean = false,
)
