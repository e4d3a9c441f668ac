/*
 * Runs one DataStore edit that applies the ResetSkipCountEdit transform to the given
 * AuthPreferencesStore's preferences.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.ResetSkipCountEdit
import androidx.datastore.preferences.core.edit

internal suspend fun CredManagerStoreEffect(credManagerDataStore: AuthPreferencesStore) {
    // DataStore edit suspends until the change is written, so the caller resumes only after the
    // store is updated.
    credManagerDataStore.dataStore.edit(ResetSkipCountEdit(credManagerDataStore))
}
