/*
 * Two kinds of native error override: app permission and device location.
 */
package com.welbezo.shared.location.domain.usecase

enum class GeoLocationErrorNativeOverrideType {
    APP_PERMISSION,
    DEVICE_LOCATION,
}
