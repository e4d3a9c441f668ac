/*
 * Wraps a PreferencesStore as a Koin component and exposes it through the public dataStore
 * property.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import org.koin.core.component.KoinComponent

class AcquisitionOfferCodeUtils(val dataStore: PreferencesStore) : KoinComponent
