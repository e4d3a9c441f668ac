package com.welbezo.sportsbook.android.auth.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate, so one DataStore holds the credential manager's skip count and success flag
 * for the whole app.
 */
val Context.credManagerDataStore: DataStore<Preferences> by preferencesDataStore(name = "cred_manager")
