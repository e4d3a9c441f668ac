package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.ResetSkipCountEdit
import lib.android.paypal.com.magnessdk.filesystem.a

/**
 * The edit is built against the same store whose dataStore is passed in, so both refer to one set
 * of preferences.
 */
internal suspend fun CredManagerStoreEffect(credManagerDataStore: AuthPreferencesStore) {
    a.Q(credManagerDataStore.dataStore, ResetSkipCountEdit(credManagerDataStore, null))
}
