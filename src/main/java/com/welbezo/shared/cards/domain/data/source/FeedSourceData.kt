/*
 * Holds the feed's cards plus a nullable nextCardPack, while seedData and filters default to null.
 */
package com.welbezo.shared.cards.domain.data.source

data class FeedSourceData(
    val nextCardPack: String?,
    val feed: List<CardSourceData>,
    val seedData: List<SeedData>? = null,
    val filters: FiltersSourceData? = null,
)
