/*
 * Immutable holder for coordinates plus accuracy and drift, all as Doubles.
 */
package com.mivorio.geo.sdk.provider.models

class SupplementalDevicePosition(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double,
    val drift: Double
)
