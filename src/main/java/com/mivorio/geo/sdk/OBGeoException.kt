package com.mivorio.geo.sdk

/**
 * Base exception reported by the location SDK.
 *
 * @param message description of the exception, suitable for logging.
 * @param cause the underlying throwable, if any.
 */
open class OBGeoException(
    override val message: String, override val cause: Throwable? = null
) : Exception(message, cause)
