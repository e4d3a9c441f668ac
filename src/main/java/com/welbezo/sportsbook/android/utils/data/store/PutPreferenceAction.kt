/*
 * Serves as a DataStore edit transform: it copies the given Preferences into a mutable copy, sets
 * one key, and returns it.
 */
package com.welbezo.sportsbook.android.utils.data.store

import androidx.datastore.preferences.core.Preferences

class PutPreferenceAction<T>(
    private val preferenceKey: Preferences.Key<T>,
    private val value: T
) : suspend (Preferences) -> Preferences {
    override suspend operator fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().apply { this[preferenceKey] = value }
}
