package com.welbezo.shared.mivorio.models

/**
 * Represents the reason a geolocation check was requested or executed.
 */

enum class GeoRequestReason {
    /** Geo check requested on a regular time interval */
    INTERVAL,
    /** Automatic retry */
    RETRY,
    /** Triggered by a state change */
    STATE_CHANGE,
    /** Initial geo check */
    INITIAL,
    /** Requested because of network change */
    NETWORK_CHANGE,
    /** Requested because of an IP change */
    IP_CHANGE,
    /** Forced geo check from keep alive */
    KEEP_ALIVE_FORCE_GEO,
    /** Requested on license refresh */
    LICENSE_REFRESH,
    /**
     * CheckReason also has FOREGROUND, but the two enums are distinct types and never convert
     * implicitly.
     */
    FOREGROUND,
}
