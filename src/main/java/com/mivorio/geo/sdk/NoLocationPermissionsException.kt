package com.mivorio.geo.sdk

/**
 * Exception thrown when the app doesn't have the required location permissions.
 */
public class NoLocationPermissionsException internal constructor(message: String) : NoLocationProvidersAvailableException(message)
