/*
 * Maps each tracker error type to the error screen to show, then packs the error's name, an
 * optional message and that screen type into error details.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.location.domain.GeoStatusErrorDetails
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType.*

internal fun FanaticsGeoErrorType.toErrorScreenType(): GeoErrorScreenType =
    when (this) {
        NO_LOCATION_PROVIDER_AVAILABLE -> {
            GeoErrorScreenType.DEVICELOCATION
        }
        LOCATION_PERMISSIONS_NOT_GRANTED -> {
            GeoErrorScreenType.LOCATIONPERMISSION
        }
        // Unhandled exceptions and unknown errors both fall back to the unknown screen.
        UNHANDLED_EXCEPTION, UNKNOWN_ERROR -> {
            GeoErrorScreenType.UNKNOWN
        }
        COMPANION_APP_MISSING -> {
            GeoErrorScreenType.PLUGINREQUIRED
        }
        // Network failures and disallowed wagering share the unavailable screen.
        NETWORK_COMMUNICATION, SPORTSBOOK_WAGERING_NOT_ALLOWED, CASINO_WAGERING_NOT_ALLOWED -> {
            GeoErrorScreenType.UNAVAILABLE
        }
        // Token, key, integrity, region and checker failures all get the generic screen; the when
        // has no else branch, so each new enum constant must be listed here.
        EXPIRED_CHECK_RESPONSE, EXPIRED_ACCESS_KEY, DEVICE_INTEGRITY, EXPIRED_TRACKER_TOKEN,
        INVALID_ACCESS_KEY, INVALID_TRACKER_TOKEN, TRACKER_TOKEN_REQUEST_FAILED,
        UNKNOWN_REGION, CHECKER_NOT_INITIALIZED, NO_MATCHED_REGIONS-> {
            GeoErrorScreenType.GENERIC
        }
    }

/**
 * The first details argument is always null; for example, COMPANION_APP_MISSING yields name
 * "COMPANION_APP_MISSING" and type PLUGINREQUIRED.
 */
internal fun FanaticsGeoErrorType.toGeoStatusErrorDetails(
    message: String? = null
) = GeoStatusErrorDetails(
    null,
    message = message,
    name = this.name,
    type = toErrorScreenType()
)
