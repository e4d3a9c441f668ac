/*
 * Holds promotions and their opt-in statuses in memory, each as a mutable map that is the replayed
 * value of its own shared flow. A third flow carries refresh requests with no payload. Updates
 * change the current map in place and re-emit the same instance. Promotions are keyed by
 * promotionID and statuses by bonus code. setPromotion writes a status into both maps, while
 * resetPromotionStatuses and refreshIntermediatePromotions each touch only one.
 */
package com.welbezo.shared.promotions.domain.repository

import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultPromotionsRepository : PromotionsRepository {
    private val promotionsListFlow =
        sharedFlow<MutableMap<String, PromotionItemDomainData>>(1)
    private val promotionsStatusFlow = sharedFlow<MutableMap<String, PromotionItemOptInStatus?>>(1)
    /**
     * refreshPromotions emits on this flow and listenForRefreshPromotions exposes it.
     */
    private val refreshPromotionsFlow = sharedFlow<Unit>()

    init {
        // Seeds both maps so the replayCache lookups in the update methods find a map to change.
        promotionsListFlow.tryEmit(mutableMapOf())
        promotionsStatusFlow.tryEmit(mutableMapOf())
    }

    /**
     * The list follows the map's iteration order, which for mutableMapOf is insertion order.
     */
    override val promotions: Flow<List<PromotionItemDomainData>>
        get() = promotionsListFlow.map { promosMap ->
            promosMap.entries.toList().map { it.value }
        }

    override val promotionStatuses: Flow<MutableMap<String, PromotionItemOptInStatus?>>
        get() = promotionsStatusFlow

    override fun setPromotion(bonusCode: String, status: PromotionItemOptInStatus) {
        promotionsStatusFlow.replayCache.firstOrNull()?.let {
            promotionsStatusFlow.tryEmit(it.also { map ->
                map[bonusCode] = status
            })
        }

        // Several promotions with different IDs can share one bonus code, and each gets the new
        // status. filter copies the entries first, so writing into promosList while looping is
        // allowed.
        promotionsListFlow.replayCache.firstOrNull()?.let { promosList ->
            promosList.filter {
                it.value.bonusCode == bonusCode
            }.forEach {
                promosList[it.key] = it.value.copy(status = status)
            }

            promotionsListFlow.tryEmit(promosList)
        }
    }

    override fun setPromotionsList(promotions: List<PromotionItemDomainData>) {
        // The list is rebuilt from scratch rather than merged. Duplicate promotionIDs collapse to
        // the later item: for inputs [a1, a2] with the same ID, only a2 remains.
        promotionsListFlow.resetReplayCache()
        promotionsListFlow.tryEmit(mutableMapOf())
        promotionsListFlow.replayCache.firstOrNull()?.let {
            promotionsListFlow.tryEmit(it.also { promosEmissionList ->
                promotions.forEach { promo ->
                    promosEmissionList[promo.promotionID] = promo
                }
            })
        }
    }

    override fun refreshPromotions() {
        refreshPromotionsFlow.tryEmit(Unit)
    }

    override fun listenForRefreshPromotions(): Flow<Unit> {
        return refreshPromotionsFlow
    }

    override fun resetPromotionStatuses() {
        // Only the status map is replaced; statuses copied into promotion items keep their values.
        promotionsStatusFlow.tryEmit(mutableMapOf())
    }

    override fun refreshIntermediatePromotions() {
        // Moves OPTED_IN_INTERMEDIATE items to OPTED_IN in the promotions map only. The map is
        // re-emitted even when no item changed.
        promotionsListFlow.replayCache.firstOrNull()?.let { promosList ->
            promosList.filter {
                it.value.status == PromotionItemOptInStatus.OPTED_IN_INTERMEDIATE
            }.forEach {
                promosList[it.key] = it.value.copy(
                    status = PromotionItemOptInStatus.OPTED_IN
                )
            }
            promotionsListFlow.tryEmit(promosList)
        }
    }
}
