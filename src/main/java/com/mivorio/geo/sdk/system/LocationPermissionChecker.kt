/*
 * Two location readiness checks: any provider is enabled, and permission is granted.
 */
package com.mivorio.geo.sdk.system

interface LocationPermissionChecker {
    fun areLocationProvidersEnabled(): Boolean
    fun isLocationPermissionGranted(): Boolean
}
