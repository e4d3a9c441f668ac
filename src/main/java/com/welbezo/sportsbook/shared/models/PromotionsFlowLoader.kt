/*
 * Emits promotion states to a flow collector: first a loading state, then either the merged
 * promotions or an error message. Promotions come from two loaders, one over available and one
 * over active entitlements. Each runs on the Default dispatcher and is awaited before the next
 * starts, so the two run one after the other.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class PromotionsFlowLoader(
    private val localSettingsModel: LocalSettingsModel,
    private val sessionToken: String
    ) {

    suspend fun load(flowCollector: FlowCollector<DataState>) {

        var loadedData:List<PromotionInformation>? = null

        flowCollector.emit(DataState(data = loadedData, exception = null, empty = false, loading = true))

        // get cached promo Items
        localSettingsModel.koinAccessLazy.value.let {
            val cachedPromotions =
                CoroutineScope(Dispatchers.Default).async {
                    SessionCachedDataLoader(
                        localSettingsModel,
                        sessionToken
                    ).load()
                }.await()

            // get service response here. merge objects.
            localSettingsModel.koinAccessLazy.value.let {
                val newPromotions = CoroutineScope(Dispatchers.Default).async {
                        SessionDataLoader(localSettingsModel, sessionToken)
                            .load()
                    }.await()
                // Active-entitlement promotions come first, followed by available-entitlement
                // ones; duplicates are kept.
                loadedData = newPromotions + cachedPromotions
            }
        }
        if (!loadedData.isNullOrEmpty()) {
            flowCollector.emit(DataState(data = loadedData, exception = null, empty = false, loading = false))
        }
        else {
            // Reached when both loads return empty lists; if either load throws, the exception
            // propagates out of load() and no error state is emitted.
            flowCollector.emit(DataState(data = null, exception = "Unable to populate promotion Information", empty = false, loading = false))
        }
    }
}
