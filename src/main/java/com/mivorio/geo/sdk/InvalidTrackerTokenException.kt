package com.mivorio.geo.sdk

/**
 * Exception thrown when an invalid tracker token violation occurs.
 *
 * This exception indicates issues with your tracker token configuration or
 * when your tracker token is no longer valid.
 *
 * @see ExpiredTrackerTokenException for the expired tracker token case.
 */
public open class InvalidTrackerTokenException internal constructor(errorMessage: String) : OBGeoException(errorMessage)
