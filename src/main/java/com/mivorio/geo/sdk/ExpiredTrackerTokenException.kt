package com.mivorio.geo.sdk

/**
 * Exception thrown when an expired tracker token violation occurs.
 *
 * This exception indicates whenever your tracker token is expired.
 *
 * @see InvalidTrackerTokenException for the base exception class.
 */
public class ExpiredTrackerTokenException internal constructor(errorMessage: String) : InvalidTrackerTokenException(errorMessage)
