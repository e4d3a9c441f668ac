/*
 * Wraps a geo SDK exception in GeoExceptionWithType, keeping its cause and message and adding an
 * error type chosen by the exception's subclass. The result mapper relies on it so that every SDK
 * failure reaches callers in this one app-side shape.
 */
package com.welbezo.shared.mivorio.mappers

import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.mivorio.models.GeoExceptionWithType
import com.mivorio.geo.sdk.ExpiredAccessKeyException
import com.mivorio.geo.sdk.ExpiredTrackerTokenException
import com.mivorio.geo.sdk.InvalidAccessKeyException
import com.mivorio.geo.sdk.InvalidTrackerTokenException
import com.mivorio.geo.sdk.NetworkCommunicationException
import com.mivorio.geo.sdk.NoLocationPermissionsException
import com.mivorio.geo.sdk.NoLocationProvidersAvailableException
import com.mivorio.geo.sdk.OBGeoException
import com.mivorio.geo.sdk.UnhandledException
import com.mivorio.geo.sdk.UnknownRegionCollectionException

/**
 * Branches are tested in order against the runtime class, and the first match wins. Any
 * OBGeoException that matches none of the listed classes falls to else and gets UNKNOWN_ERROR. For
 * example, an ExpiredTrackerTokenException becomes EXPIRED_TRACKER_TOKEN with the same cause and
 * message.
 */
internal fun OBGeoException.toGeoExceptionWithType(): GeoExceptionWithType = when (this) {
    is ExpiredAccessKeyException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.EXPIRED_ACCESS_KEY
    )

    is InvalidAccessKeyException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.INVALID_ACCESS_KEY
    )

    is NetworkCommunicationException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.NETWORK_COMMUNICATION
    )

    is UnknownRegionCollectionException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.UNKNOWN_REGION
    )

    is ExpiredTrackerTokenException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.EXPIRED_TRACKER_TOKEN
    )

    is InvalidTrackerTokenException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.INVALID_TRACKER_TOKEN
    )

    is NoLocationPermissionsException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.LOCATION_PERMISSIONS_NOT_GRANTED
    )

    is NoLocationProvidersAvailableException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.NO_LOCATION_PROVIDER_AVAILABLE
    )

    is UnhandledException -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.UNHANDLED_EXCEPTION
    )

    else -> GeoExceptionWithType(
        cause, message, FanaticsGeoErrorType.UNKNOWN_ERROR
    )
}
