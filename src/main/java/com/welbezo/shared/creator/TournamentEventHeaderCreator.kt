/*
 * Contract for building the EventChipHeader of a tournament event.
 */
package com.welbezo.shared.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.SportingEventData

interface TournamentEventHeaderCreator {
    /**
     * Only tournamentEvent and eventChipType are required. By default no league name, stream flag,
     * logo or analytics context is supplied.
     */
    operator fun invoke(
        tournamentEvent: SportingEventData.TournamentEvent,
        eventChipType: EventChipType,
        prefixedMetadataItems: List<String> = emptyList(),
        includeLeagueName: Boolean = false,
        streamAvailable: Boolean = false,
        leagueLogo: String? = null,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventChipHeader
}
