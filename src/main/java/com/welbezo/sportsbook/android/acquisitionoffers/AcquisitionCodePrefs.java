package com.welbezo.sportsbook.android.acquisitionoffers;

/**
 * Changing the key string strands any code already stored under the old one.
 */
public abstract class AcquisitionCodePrefs {
    // Preferences key under which the acquisition code is stored.
    public static final androidx.datastore.preferences.core.f ACQ_CODE_KEY = kotlinx.coroutines.test.u.O("acq_code");
}
