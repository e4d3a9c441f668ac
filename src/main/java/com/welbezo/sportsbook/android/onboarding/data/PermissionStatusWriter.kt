/*
 * Stores a given status's integer under the location key; as a suspend function of
 * MutablePreferences, it fits DataStore's edit transform.
 */
package com.welbezo.sportsbook.android.onboarding.data

import androidx.datastore.preferences.core.MutablePreferences

internal class PermissionStatusWriter(
    private val permissionStatus: PermissionStatus,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[locationPermissionKey] = permissionStatus.status
    }
}
