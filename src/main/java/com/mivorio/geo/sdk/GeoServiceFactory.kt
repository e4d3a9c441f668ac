package com.mivorio.geo.sdk

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.mivorio.geo.sdk.provider.aws.AWSGeoServiceImpl

/**
 * Factory function to create a GeoService instance.
 *
 * @return A GeoService instance that can be used for location operations.
 * @throws NoLocationPermissionsException if the user didn't grant ACCESS_FINE_LOCATION permission.
 */
public fun createGeoService(): GeoService {
  // Precise location is checked before any service is built.
  @kotlin.Suppress("KotlinConstantConditions")
  if (
      ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) !=
          PackageManager.PERMISSION_GRANTED
  ) {
    // This subclasses NoLocationProvidersAvailableException, so handlers for that type also catch
    // it.
    throw NoLocationPermissionsException(
        "precise location access permission is required",
    )
  }
  return AWSGeoServiceImpl()
}
