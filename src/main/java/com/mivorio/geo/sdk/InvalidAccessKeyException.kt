package com.mivorio.geo.sdk

/**
 * Exception thrown when an invalid access key violation occurs.
 *
 * This exception indicates issues with your access key configuration or
 * when your access key is no longer valid.
 *
 * @see ExpiredAccessKeyException for the expired access key case.
 */
public open class InvalidAccessKeyException internal constructor(errorMessage: String) : OBGeoException(errorMessage)
