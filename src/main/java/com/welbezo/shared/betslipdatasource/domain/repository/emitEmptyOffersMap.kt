/*
 * Emits an empty offers map; its receiver is typed with non-null Offers values, unlike the
 * Map<String,Offers?> that OffersFlow emits.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<Map<String,Offers>>.emitEmptyOffersMap(): Unit {
    emit(emptyMap())
}
