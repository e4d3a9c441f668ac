/*
 * Declares the DataStore of preferences named "permissions" on any Context, and the integer key
 * that holds the stored location permission status.
 */
package com.welbezo.sportsbook.android.onboarding.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

internal val Context.appPermissionsPref: DataStore<Preferences> by preferencesDataStore(
    name = "permissions"
)

internal val locationPermissionKey = intPreferencesKey("LOCATION_PERMISSION")
