/*
 * Provides a limits preferences DataStore with two boolean flags, and a composable that passes
 * content a store holder built from the current context.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate creates this store once per process.
 */
internal val Context.limitsSettings: DataStore<Preferences> by preferencesDataStore(name = "LimitsSettings")
internal val showDebugBannersKey = booleanPreferencesKey("show_debug_banners")
internal val fakeTimeoutFailKey = booleanPreferencesKey("fake_timeout_fail")

@Composable
internal fun LimitsStoreProvider(content: @Composable (LimitsStoreHolder) -> Unit) {
    // A new holder is built on every recomposition.
    content(LimitsStoreHolder(LocalContext.current))
}
