/*
 * Carries one flag, showLocationError, as the arguments for the geolocation error screen.
 */
package com.welbezo.shared.location.error

data class GeoLocationErrorArgs(
    val showLocationError: Boolean
)
