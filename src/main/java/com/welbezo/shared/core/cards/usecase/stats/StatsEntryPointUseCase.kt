/*
 * Contract for building an event's stats entry point, returning null when it should not be shown.
 */
package com.welbezo.shared.core.cards.usecase.stats

import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.core.cards.ScreenInputAction

interface StatsEntryPointUseCase {
    /**
     * Only the five trailing values default to null; in the default implementation they feed
     * analytics, not the gates.
     */
    operator fun invoke(
        isLive: Boolean,
        page: String,
        leagueName: String,
        eventId: String,
        sport: String,
        eventName: String? = null,
        leagueId: String? = null,
        searchQuery: String? = null,
        primaryTabName: String? = null,
        secondaryTabName: String? = null,
    ): TextGroupWithAction<ScreenInputAction>?
}
