package com.mivorio.geo.sdk

import com.mivorio.geo.sdk.provider.models.CheckDevicePositionResponse

/**
 * Main interface for geolocation services providing device location checking and service lifecycle
 * management.
 *
 * To get an instance of GeoService, use [createGeoService].
 */
public interface GeoService {

  /**
   * Starts the geolocation service and prepares it for location checks.
   *
   * @throws NoLocationProvidersAvailableException If no location provider is available.
   */
  @Throws(NoLocationProvidersAvailableException::class)
  public suspend fun start()

  /** Stops the geolocation service and releases any acquired resources. */
  @Throws(InterruptedException::class)
  public fun stop()

  /**
   * Performs a geolocation check and returns detailed location data and device security assessment.
   *
   * @return CheckDevicePositionResponse containing the geolocation data.
   * @throws NoLocationProvidersAvailableException If no location provider is available.
   */
  @Throws(NoLocationProvidersAvailableException::class)
  public suspend fun checkDevicePosition(): CheckDevicePositionResponse
}
