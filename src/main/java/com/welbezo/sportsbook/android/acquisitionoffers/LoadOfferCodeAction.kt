/*
 * Copies the acquisition code saved by the deeplink handler into Compose state, deletes the stored
 * key, then flags loading as done.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class LoadOfferCodeAction(
    val acquisitionOfferCodeUtils: AcquisitionOfferCodeUtils,
    private val offerCode: MutableState<String?>,
    private val isOfferCodeLoaded: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() reads a single snapshot of the preferences instead of collecting further
        // updates.
        val savedOfferCode = acquisitionOfferCodeUtils.dataStore.dataStore.data.map { preferences ->
            preferences[AcquisitionCodePrefs.ACQ_CODE_KEY]
        }.first()
        // A null or blank stored value leaves offerCode as it was.
        if (!savedOfferCode.isNullOrBlank()) offerCode.value = savedOfferCode
        // The stored code is consumed once it has been read
        acquisitionOfferCodeUtils.dataStore.dataStore.edit { preferences ->
            preferences.remove(AcquisitionCodePrefs.ACQ_CODE_KEY)
        }
        // Set only after the removal finishes, so anything waiting on this flag sees it only once
        // the key is gone.
        isOfferCodeLoaded.value = true
    }
}
