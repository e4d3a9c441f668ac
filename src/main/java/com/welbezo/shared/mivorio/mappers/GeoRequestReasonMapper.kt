/*
 * Translates app-level geolocation request reasons into the geo SDK's check reasons, for handing
 * requests to the SDK.
 */
package com.welbezo.shared.mivorio.mappers

import com.welbezo.shared.location.domain.GeoRequestReason
import com.mivorio.geo.sdk.enum_.CheckReason

internal fun GeoRequestReason.toCheckReason(): CheckReason = when (this) {
    GeoRequestReason.INITIAL -> CheckReason.INITIAL
    // The when has no else, so any GeoRequestReason value left unmapped stops compilation.
    GeoRequestReason.STATE_CHANGE -> CheckReason.ZONE_CHANGE
    GeoRequestReason.FOREGROUND -> CheckReason.FOREGROUND
    GeoRequestReason.RETRY -> CheckReason.RETRY
    GeoRequestReason.INTERVAL -> CheckReason.INTERVAL
    GeoRequestReason.KEEP_ALIVE_FORCE_GEO -> CheckReason.REMOTE_SYNC
    // Two app reasons share one SDK reason.
    GeoRequestReason.IP_CHANGE, GeoRequestReason.NETWORK_CHANGE -> CheckReason.NETWORK_CHANGE
    GeoRequestReason.LICENSE_REFRESH -> CheckReason.ACCESS_KEY_CHANGE
}
