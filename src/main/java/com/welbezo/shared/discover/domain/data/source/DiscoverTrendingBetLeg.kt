/*
 * Holds one leg's display text, logo strings, and its market, event and selection IDs.
 */
package com.welbezo.shared.discover.domain.data.source

data class DiscoverTrendingBetLeg(
    val title: String,
    val description: String,
    val logo: List<String>,
    val marketId: String,
    val eventId: String,
    val selectionIds: List<String>
)
