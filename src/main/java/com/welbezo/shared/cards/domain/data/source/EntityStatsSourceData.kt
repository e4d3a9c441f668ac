/*
 * Groups a required title with a list of StatSourceData entries.
 */
package com.welbezo.shared.cards.domain.data.source

data class EntityStatsSourceData(
    val title: String,
    val stats: List<StatSourceData>,
)
