/*
 * Serializable settings holding a live flag and two string lists; any key missing from the input
 * decodes to false or an empty list.
 */
package com.welbezo.shared.cards.domain.config.models

import kotlinx.serialization.Serializable

@Serializable
data class EventStatsPageConfig(
    val liveEnabled: Boolean = false,
    val leagues: List<String> = emptyList(),
    val pages: List<String> = emptyList()
)
