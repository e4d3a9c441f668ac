/*
 * Contract turning a sporting event market item into a list of string ids.
 */
package com.welbezo.shared.stats.domain.usecase

import com.welbezo.market.updates.models.SportingEventMarketItem

fun interface SetupMarketStatsUseCase {
    operator fun invoke(data: SportingEventMarketItem): List<String>
}
