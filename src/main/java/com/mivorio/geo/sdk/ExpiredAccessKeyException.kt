package com.mivorio.geo.sdk

/**
 * Exception thrown when an expired access key violation occurs.
 *
 * This exception indicates whenever your access key is expired.
 *
 * @see InvalidAccessKeyException for the base exception class.
 */
public class ExpiredAccessKeyException internal constructor(errorMessage: String) : InvalidAccessKeyException(errorMessage)
