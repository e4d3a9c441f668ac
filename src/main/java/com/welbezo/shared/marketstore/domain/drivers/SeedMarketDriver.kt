/*
 * Seeds whole market objects into the stored market map. Balanced-market keys are recorded for
 * every incoming market flagged as most balanced. For full updates, a store update is queued only
 * for markets that differ from what is stored. Incoming markets then overwrite stored ones by id,
 * and the result applies only to the `Markets` variant.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate.SeedMarketUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.utils.getMarkets
import com.welbezo.shared.marketstore.domain.utils.getMostBalancedMarkets
import com.welbezo.shared.marketstore.domain.utils.getUpdates
import kotlin.reflect.KClass

class SeedMarketDriver : MarketStoreUpdateDriver<SeedMarketUpdate> {
    override val deliveryType: KClass<SeedMarketUpdate> = SeedMarketUpdate::class

    override fun handleUpdate(
        update: SeedMarketUpdate,
        currentData: AvailableMarketWarehouseData
    ): AvailableMarketWarehouseData {
        val markets = currentData.getMarkets()
        val currentBalancedMarkets = currentData.getMostBalancedMarkets()
        val storeUpdates = mutableListOf<StoreUpdate>(

        )

        // Unlike the batch driver, the key comes from the incoming market itself, so markets that
        // are not yet stored are recorded too.
        val isMostBalanced = update.markets.filter { it.mostBalanced == true }
        isMostBalanced.forEach {
            currentBalancedMarkets[it.eventId + "-" + it.code] = it.id
        }

        // For example, if two of three incoming markets equal their stored copies, one update is
        // queued. A new market compares against null and always counts as changed.
        if (update.isFullMarketUpdate) {
            storeUpdates.addAll(
                update.markets.mapNotNull {
                    val currentMarket = markets[it.id]
                    if (currentMarket != it) {
                        StoreUpdate.StoreMarketUpdate(
                            eventId = it.eventId,
                            marketTypes = it.code.asList(),
                            markets = it.asList()
                        )
                    } else {
                        null
                    }
                }
            )
        }
        // This must run after the comparison above; if it ran before, every market would equal its
        // stored copy and no updates would be queued.
        markets.putAll(update.markets.associateBy { it.id })

        return (currentData as? AvailableMarketWarehouseData.Markets)
            ?.copy(
                markets,
                currentBalancedMarkets,
                storeUpdates.takeIf { it.isNotEmpty() } ?: currentData.getUpdates()
            )
            ?: currentData
    }
}
