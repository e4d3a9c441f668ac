package com.welbezo.sportsbook.android.utils.data.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The stored value of key, or defaultValue while the key is missing; a new value on every change
 * of the store.
 */
fun DataStore<Preferences>.createPreferenceFlow(
    key: Preferences.Key<Boolean>,
    defaultValue: Boolean
): Flow<Boolean> = flow {
    data.collect(BooleanPreferenceFlow(this, key, defaultValue))
}
