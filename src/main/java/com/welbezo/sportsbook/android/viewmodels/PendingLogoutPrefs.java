package com.welbezo.sportsbook.android.viewmodels;

public abstract class PendingLogoutPrefs {
    /**
     * Saved preferences live under "pending_logout". Renaming the key orphans values already
     * stored.
     */
    public static final androidx.datastore.preferences.core.f pendingLogoutKey = kotlinx.coroutines.test.u.u("pending_logout");
}
