package com.welbezo.sportsbook.android.acquisitionoffers;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Changing the key string strands any code already stored under the old one.
 */
public abstract class AcquisitionCodePrefs {
    // Preferences key under which the acquisition code is stored.
    public static final Preferences.Key<String> ACQ_CODE_KEY = PreferencesKeys.stringKey("acq_code");
}
