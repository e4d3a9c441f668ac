/*
 * Sends casino analytics events. Tile taps go through TrackGameTileTappedUseCase, and the other
 * events are built here as AnalyticEvent objects and passed to AnalyticsActions. Category taps
 * send a fixed event name with two string properties. Instant blackjack long taps start from the
 * property map returned for the game and add two more entries. Both events built here go only to
 * the Amplitude destination.
 */
package com.welbezo.shared.casinoanalytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.casinoanalytics.usecase.GetGameDetailsAnalyticsUseCase
import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class CasinoAnalyticsService(private val analyticsActions: AnalyticsActions, private val getGameDetailsAnalyticsUseCase: GetGameDetailsAnalyticsUseCase, private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase): CoreInteractor() {
    companion object: CoreInteractorProvider<CasinoAnalyticsService>(CasinoAnalyticsService::class)

    /**
     * Passes only the id, source and flag; every other tap property is left to the use case's own
     * defaults.
     */
    fun trackGameTileTap(gameId: String, tappedFrom: String, instantBlackjack: Boolean) {
        trackGameTileTappedUseCase.invoke(gameId, tappedFrom, instantBlackjack = instantBlackjack)
    }

    /**
     * If the caller gives no position, the tap is reported at column "1", row "1", and the other
     * container fields are sent as empty strings.
     */
    fun trackGameTileTap(
        gameId: String,
        tappedFrom: String,
        tileColPos: String = "1",
        tileRowPos: String = "1",
        containerStyle: String = "",
        containerName: String = "",
        containerType: String = "",
        containerRowCount: String = "",
        containerColCount: String = "",
        containerPos: String = "",
        containerCount: String = "",
        searchKeyword: String = "",
        containerJackpotIds: List<String> = emptyList(),
        instantBlackjack: Boolean = false,
    ) {
        // The first twelve arguments are positional, so their order must match the use case's
        // parameter order exactly.
        trackGameTileTappedUseCase.invoke(gameId, tappedFrom, tileColPos, tileRowPos, containerStyle, containerName, containerType, containerRowCount, containerColCount, containerPos, containerCount, searchKeyword, containerJackpotIds = containerJackpotIds, instantBlackjack = instantBlackjack)
    }

    /**
     * The title is sent under the category key, and the source screen under NAVIGATED_FROM.
     */
    fun trackCategoryTapped(title: String, tappedFrom: String) {
        analyticsActions.track(AnalyticEvent(
            "icasino_category_tapped",
            mapOf(
                EventParams.CATEGORY_TILE_TAPPED.key to CoreAnalyticProperty.createString(title),
                EventParams.NAVIGATED_FROM.key to CoreAnalyticProperty.createString(tappedFrom),
            ),
            listOf(CoreAnalyticsDestination.AMPLITUDE),
        ))
    }

    fun trackInstantBlackjackLongTap(gameId: String, gamePreferenceUpdated: Boolean) {
        // The returned map is written to below, so it must be mutable.
        val eventData = getGameDetailsAnalyticsUseCase.invoke(gameId)
        // These two entries are written after the lookup, so they replace any values the lookup
        // placed under the same keys.
        eventData[EventParams.CASINO_GAME_ID.key] = CoreAnalyticProperty.createString(gameId)
        eventData[EventParams.GAME_PREFERENCE_UPDATED.key] = CoreAnalyticProperty.createBoolean(gamePreferenceUpdated)
        // The tracked event carries the game details along with the game id and the preference flag.
        analyticsActions.track(AnalyticEvent(
            "instant_blackjack_long_tapped",
            eventData,
            listOf(CoreAnalyticsDestination.AMPLITUDE),
        ))
    }
}
