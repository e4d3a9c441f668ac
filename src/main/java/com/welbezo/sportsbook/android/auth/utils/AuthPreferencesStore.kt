/*
 * Reads two stored flags from a Preferences DataStore: whether a credential save succeeded and the
 * skip count. Unset keys fall back to false and 0. Writers reuse the public keys so names match.
 */
package com.welbezo.sportsbook.android.auth.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AuthPreferencesStore(
    val dataStore: DataStore<Preferences>,
) {

    val skipCountKey = intPreferencesKey("SKIP_COUNT")

    val successKey = booleanPreferencesKey("SUCCESS")

    suspend fun readSuccess(): Boolean {
        // Only the first snapshot is taken, so this is a one-shot read rather than an observation.
        return dataStore.data
            .map { it[successKey] }
            .firstOrNull() ?: false
    }

    suspend fun readSkipCount(): Int =
        dataStore.data
            .map { it[skipCountKey] }
            .firstOrNull() ?: 0
}
