/*
 * Hands out the app's shared preferences DataStore, taken from the Context extension
 * commonAndroidStorage.
 */
package com.welbezo.sportsbook.android.utils.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferencesStore(context: Context) {
    val dataStore: DataStore<Preferences>
    init {
        this.dataStore = context.commonAndroidStorage
    }
}
