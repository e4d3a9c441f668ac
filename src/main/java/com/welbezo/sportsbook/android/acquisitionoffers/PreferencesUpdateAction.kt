package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.datastore.preferences.core.MutablePreferences

// Removes the stored acquisition code from the preferences
internal val preferencesUpdateAction: suspend (MutablePreferences) -> Unit = { preferences ->
    preferences.remove(AcquisitionCodePrefs.ACQ_CODE_KEY)
}
