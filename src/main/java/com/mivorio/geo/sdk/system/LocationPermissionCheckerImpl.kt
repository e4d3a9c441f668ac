/*
 * Answers both readiness checks through the shared application context, querying the platform on
 * every call and storing no state between calls.
 */
package com.mivorio.geo.sdk.system

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.mivorio.geo.sdk.getApplicationContext

class LocationPermissionCheckerImpl : LocationPermissionChecker {
    override fun areLocationProvidersEnabled(): Boolean {
        val locationManager =
            getApplicationContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when any of the GPS, network or fused providers is enabled; evaluation stops at the
        // first enabled one.
        return locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        ) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        ) || locationManager.isProviderEnabled(
            LocationManager.FUSED_PROVIDER
        )
    }

    override fun isLocationPermissionGranted(): Boolean {
        // Only fine location counts, so a grant of coarse location alone gives false.
        return ContextCompat.checkSelfPermission(
            getApplicationContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
