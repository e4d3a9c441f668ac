/*
 * Immutable holder for four non-null name forms of one event participant.
 */
package com.welbezo.shared.models.domain.markets.source

data class EventParticipantNamesSourceData(
    val name: String,
    val shortName: String,
    val veryShortName: String,
    val abbreviation: String
)
