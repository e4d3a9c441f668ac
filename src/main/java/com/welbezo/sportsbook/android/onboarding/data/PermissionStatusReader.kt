/*
 * Reads the stored location permission status once and maps it back to a PermissionStatus, with
 * UNKNOWN used whenever no matching value is stored.
 */
package com.welbezo.sportsbook.android.onboarding.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PermissionStatusReader(
    internal val dataStore: DataStore<Preferences>,
) {
    /**
     * Calling first() takes only the current snapshot of the data flow, so this suspends for a
     * single read and does not keep observing.
     */
    suspend fun readPermissionStatus() =
        dataStore.data
            .map { preferences -> preferences[locationPermissionKey] }
            .first()
            .let { status ->
                // A missing entry is read as the UNKNOWN status value.
                val value = status ?: PermissionStatus.UNKNOWN.status
                // A stored integer that equals no entry's status also falls back to UNKNOWN.
                PermissionStatus.values().find { it.status == value } ?: PermissionStatus.UNKNOWN
            }
}
