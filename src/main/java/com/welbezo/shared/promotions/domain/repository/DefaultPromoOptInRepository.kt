/*
 * Tracks opt-in status per bonus code in one mutable map, which is the replayed value of a shared
 * flow. Setting a status changes that same map in place and re-emits it. getPromoStatus turns each
 * emission into the status for one code and starts with STATUS_UNAVAILABLE before any stored value
 * arrives.
 */
package com.welbezo.shared.promotions.domain.repository

import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * Default implementation of [PromoOptInRepository]
 */
class DefaultPromoOptInRepository : PromoOptInRepository {
    private val promotionsListStatusFlow =
        sharedFlow<MutableMap<String, PromotionItemOptInStatus?>>(1)

    init {
        // Seeds the map that setPromotionStatus reads back through replayCache; without this seed,
        // updates would find no map and be dropped.
        promotionsListStatusFlow.tryEmit(mutableMapOf())
    }

    override fun setPromotionStatus(bonusCode: String, status: PromotionItemOptInStatus) {
        // If the replay cache is empty the update is silently skipped; otherwise the same map
        // instance is changed and emitted again.
        promotionsListStatusFlow.replayCache.firstOrNull()?.let {
            promotionsListStatusFlow.tryEmit(it.also {
                it[bonusCode] = status
            })
        }
    }

    override fun getPromoStatus(bonusCode: String): Flow<PromotionItemOptInStatus?> {
        // mapNotNull drops emissions where the code has no entry or a null value, so observers
        // keep their last status rather than receiving null.
        return promotionsListStatusFlow.mapNotNull { entries ->
            entries.entries.toList().firstOrNull {
                it.key == bonusCode
            }?.value
        }.onStart {
            // Emitted before the upstream is collected, so every collector first sees
            // STATUS_UNAVAILABLE, then the stored status if one exists.
            emit(PromotionItemOptInStatus.STATUS_UNAVAILABLE)
        }
    }
}
