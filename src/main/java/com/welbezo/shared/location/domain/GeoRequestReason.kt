package com.welbezo.shared.location.domain

/**
 * runVelveTecLoop sends the name of this value as the reason string for each packet request.
 */
enum class GeoRequestReason {
    INTERVAL,
    RETRY,
    STATE_CHANGE,
    INITIAL,
    NETWORK_CHANGE,
    IP_CHANGE,
    KEEP_ALIVE_FORCE_GEO,
    LICENSE_REFRESH,
    FOREGROUND,
}
