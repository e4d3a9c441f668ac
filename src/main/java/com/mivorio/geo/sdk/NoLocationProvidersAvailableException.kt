package com.mivorio.geo.sdk

/**
 * Exception thrown when no location providers are available on the device.
 *
 * @see NoLocationPermissionsException for the missing permissions case.
 */
public open class NoLocationProvidersAvailableException internal constructor(message: String) : OBGeoException(message)
