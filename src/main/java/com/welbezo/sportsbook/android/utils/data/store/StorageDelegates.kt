/*
 * Declares the preferences DataStore via the top-level preferencesDataStore delegate, so every
 * Context reaches the same store.
 */
package com.welbezo.sportsbook.android.utils.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.commonAndroidStorage: DataStore<Preferences> by preferencesDataStore(name = "fbg_android_storage")
