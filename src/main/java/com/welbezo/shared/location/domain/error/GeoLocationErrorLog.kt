/*
 * Kinds of geolocation failure; the logger puts each name into its error message.
 */
package com.welbezo.shared.location.domain.error

enum class GeoLocationErrorLog {
    LICENSE_FAILURE, SOFT_CHECK_FAILURE, PRECHECK_FAILURE, PACKET_GENERATION_FAILURE, TRACKER_TOKEN_FAILURE, CHECK_FAILURE,
    TRACK_FAILURE
}
