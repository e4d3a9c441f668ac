/*
 * Stores an offer code in the acquisition preferences data store. The manager is passed as the
 * Koin component, so the utils are fetched through it.
 */
package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionCodePrefs
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferCodeUtils
import com.welbezo.sportsbook.android.utils.data.store.PutPreferenceAction

internal class SaveOfferCodeAction(private val manager: AppsFlyerDeepLinkManager, private val offerCode:String) {
    suspend operator fun invoke(): Unit {
        // The lazy delegate is local, so a new one is built on each invocation and the Koin lookup
        // happens once per call, at first use.
        val acqOfferCodeUtils: AcquisitionOfferCodeUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AcquisitionOffersProvider(manager, null, null))
        // Stores the offer code under the acquisition code preference key
        acqOfferCodeUtils.dataStore.dataStore.updateData(PutPreferenceAction(AcquisitionCodePrefs.ACQ_CODE_KEY, offerCode))
    }
}
