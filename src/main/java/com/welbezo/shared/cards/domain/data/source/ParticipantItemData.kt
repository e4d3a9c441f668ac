/*
 * Holds four required, non-null strings that describe one participant.
 */
package com.welbezo.shared.cards.domain.data.source

data class ParticipantItemData(
    val id: String,
    val name: String,
    val headshot: String,
    val teamLogo: String
)
