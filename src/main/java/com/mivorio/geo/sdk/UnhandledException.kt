package com.mivorio.geo.sdk

/** An error thrown when an unhandled exception occurred. */
public class UnhandledException(message: String, cause: Throwable) : OBGeoException(message, cause);
