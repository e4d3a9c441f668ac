/*
 * Pair of flags on a location reading: simulation and external GPS.
 */
package com.mivorio.geo.sdk.provider.models

class LocationSource(
    val locationSimulationDetected: Boolean,
    val externalGpsDetected: Boolean
)
