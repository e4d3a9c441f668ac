/*
 * Enumerates five geolocation error categories, including network and serialization failures.
 */
package com.welbezo.shared.location.domain.data

enum class GeoErrorType {
    STATE_CHANGE,
    LICENSE_ERROR,
    UNKNOWN_ERROR,
    NETWORK_ERROR,
    SERIALIZATION_ERROR
}
