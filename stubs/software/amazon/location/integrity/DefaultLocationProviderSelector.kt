// Stand-in for the Amazon Location device-integrity SDK's DefaultLocationProviderSelector (software.amazon.location:integrity, which no registry serves).
package software.amazon.location.integrity

import android.location.LocationManager

/**
 * Picks the enabled location providers to read, most precise first.
 */
class DefaultLocationProviderSelector {
    fun selectProviders(locationManager: LocationManager): List<String> =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .filter { it in locationManager.allProviders && locationManager.isProviderEnabled(it) }
}
