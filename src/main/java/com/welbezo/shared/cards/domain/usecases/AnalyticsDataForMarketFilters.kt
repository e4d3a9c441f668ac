/*
 * Sealed set of analytics payloads for market filter interactions, with one shape for market
 * container filters and one for top prop filters.
 */
package com.welbezo.shared.cards.domain.usecases

sealed class AnalyticsDataForMarketFilters {
    data class MarketContainerFilterData(
        val pageName: String,
        val eventId: String,
        val eventName: String,
        val eventState: String,
        val marketCardTitle: String,
        val marketCardFilterTitle: String,
        val marketIdsList: List<String?>,
        val marketCode: String,
        val marketTitle: String,
        val marketType: String,
    ): AnalyticsDataForMarketFilters()

    data class TopPropMarketFilterData(
        val eventId: String,
        val filterName: String,
        val filterIndex: Int,
        val filterCount: Int,
        val pageName: String,
        val tabName: String,
        val eventName: String,
        val eventPosition: Int
    ): AnalyticsDataForMarketFilters()
}
