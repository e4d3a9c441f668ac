/*
 * Models a card's click action as a closed, serializable set of variants, each carrying the ids
 * its target needs; None means no action.
 */
package com.welbezo.shared.core.cards

import kotlinx.serialization.Serializable

@Serializable
sealed class AZCardActionType {
    @Serializable
    data class SportClick(val sportId: String) : AZCardActionType()

    @Serializable
    data class CategoryClick(val categoryId: String) : AZCardActionType()

    @Serializable
    data class LeagueClick(
        val leagueId: String,
        val name: String,
    ) : AZCardActionType()

    @Serializable
    data class EventClick(
        val eventId: String,
        val name: String,
        val marketId: String? = null,
        val categoryId: String? = null,
    ) : AZCardActionType()

    @Serializable
    data object None : AZCardActionType()
}
