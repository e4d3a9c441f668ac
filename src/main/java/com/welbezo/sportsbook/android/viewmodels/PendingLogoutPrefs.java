/*
 * Declares one shared DataStore key for a Boolean preference stored under the name
 * "pending_logout".
 */
package com.welbezo.sportsbook.android.viewmodels;

public abstract class PendingLogoutPrefs {
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> PENDING_LOGOUT_KEY = androidx.datastore.preferences.core.PreferencesKeys.booleanKey("pending_logout");
}
