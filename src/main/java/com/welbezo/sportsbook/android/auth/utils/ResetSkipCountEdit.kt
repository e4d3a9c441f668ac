/*
 * An edit block for DataStore.edit that resets the skip count to 0 and the success flag to false.
 */
package com.welbezo.sportsbook.android.auth.utils

import androidx.datastore.preferences.core.MutablePreferences

class ResetSkipCountEdit(
    private val store: AuthPreferencesStore,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[store.skipCountKey] = 0
        prefs[store.successKey] = false
    }
}
