/*
 * Returns the given Preferences as MutablePreferences with every entry cleared, ready to be
 * returned from a DataStore update.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class ClearCredentialsAction {
  suspend operator fun invoke(
    prefs: Preferences,
  ): MutablePreferences {
    val mutablePreferences = prefs.toMutablePreferences()
    mutablePreferences.clear()

    return mutablePreferences
  }
}
