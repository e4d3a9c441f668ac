/*
 * Contract that consumes market-filter analytics data and returns nothing.
 */
package com.welbezo.shared.cards.domain.usecases

interface TrackMoreMarketsFilterSelectedUseCase {
    operator fun invoke(analyticsData: AnalyticsDataForMarketFilters)
}
