/*
 * Header icon; the provider uses the crossed pin only for PermissionError.
 */
package com.welbezo.shared.location.error

enum class GeoLocationErrorIcon {
    LOCATION_PIN,
    LOCATION_PIN_CROSSED,
}
