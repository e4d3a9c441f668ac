/*
 * Message text for geolocation errors, kept as compile-time string constants.
 */
package com.welbezo.shared.location.domain.error

object GeoErrorConstants {
    const val UNEXPECTED_ERROR = "Unexpected error."

    const val GENERIC_ERROR_DESCRIPTION = "Error Description"
}
