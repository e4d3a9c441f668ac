package com.mivorio.geo.sdk

/**
 * Exception thrown when there are network communication issues.
 *
 * @property message A detailed description of the communication error.
 * @property cause The underlying exception that caused the communication failure, or null if not applicable.
 */
public class NetworkCommunicationException internal constructor(message: String, cause: Throwable? = null) : OBGeoException(message, cause)
