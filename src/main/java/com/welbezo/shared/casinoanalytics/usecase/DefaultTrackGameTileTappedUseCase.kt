/*
 * Records a tap on a game tile. It starts from the game-level properties and adds where the tile
 * sat and which container held it. It then adds jackpot amounts for the container's jackpot ids.
 * Finally it saves a new launch id with the tap source in the session manager and sends one
 * Amplitude event. The same launch id goes into the event and into the session manager, so later
 * events can be tied to this launch.
 */
package com.welbezo.shared.casinoanalytics.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.casinoanalytics.EventParams
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotPollerDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.uuid
import com.welbezo.shared.models.domain.casino.CasinoAnalyticsSessionManager

class DefaultTrackGameTileTappedUseCase(private val analyticsActions: AnalyticsActions, private val getGameDetailsAnalyticsUseCase: GetGameDetailsAnalyticsUseCase, private val casinoJackpotPollerDomainActions: CasinoJackpotPollerDomainActions, private val casinoAnalyticsSessionManager: CasinoAnalyticsSessionManager): TrackGameTileTappedUseCase {
override fun invoke(
gameId: String,
tappedFrom: String,
tileColPos: String,
tileRowPos: String,
containerStyle: String,
containerName: String,
containerType: String,
containerRowCount: String,
containerColCount: String,
containerPos: String,
containerCount: String,
searchKeyword: String,
containerJackpotIds: List<String>,
instantBlackjack: Boolean
) {
// A new id is made per call, so two taps on the same game count as two launches.
val gameLaunchId = uuid() //create uuid
// The default implementation returns a new map on each call, so the writes below change only this
// event's properties.
val analytics = getGameDetailsAnalyticsUseCase(gameId = gameId)
analytics[EventParams.CASINO_GAME_TAPPED_FROM.key] = CoreAnalyticProperty.createString(tappedFrom)
analytics[EventParams.CASINO_GAME_ID.key] = CoreAnalyticProperty.createString(gameId)
analytics[EventParams.CASINO_CONTAINER_STYLE.key] = CoreAnalyticProperty.createString(containerStyle)
analytics[EventParams.CASINO_CONTAINER_COLUMN_COUNT.key] = CoreAnalyticProperty.createString(containerColCount)
analytics[EventParams.CASINO_CONTAINER_NAME.key] = CoreAnalyticProperty.createString(containerName)
analytics[EventParams.CASINO_CONTAINER_POSITION.key] = CoreAnalyticProperty.createString(containerPos)
analytics[EventParams.CASINO_CONTAINER_ROW_COUNT.key] = CoreAnalyticProperty.createString(containerRowCount)
analytics[EventParams.CASINO_CONTAINER_TYPE.key] = CoreAnalyticProperty.createString(containerType)
analytics[EventParams.CASINO_CONTAINER_COUNT.key] = CoreAnalyticProperty.createString(containerCount)
analytics[EventParams.SEARCH_KEYWORD.key] = CoreAnalyticProperty.createString(searchKeyword)
analytics[EventParams.CASINO_GAME_TILE_COLUMN_POSITION.key] = CoreAnalyticProperty.createString(tileColPos)
analytics[EventParams.CASINO_GAME_TILE_ROW_POSITION.key] = CoreAnalyticProperty.createString(tileRowPos)
analytics[EventParams.CASINO_GAME_LAUNCH_ID.key] = CoreAnalyticProperty.createString(gameLaunchId)
analytics[EventParams.CASINO_INSTANT_BLACKJACK.key] = CoreAnalyticProperty.createBoolean(instantBlackjack)
var jackpotList = mutableListOf<String>()
// An id is skipped while jackpots are not loaded or when it has no amount. For ids a and b where
// only a has an amount, the list holds just a's amount as text.
containerJackpotIds.forEach { containerJackpotId ->
val containerJackpot = casinoJackpotPollerDomainActions.jackpots.value.ifLoaded()?.jackpotAmount(containerJackpotId)?.toString()
if (containerJackpot != null) {
jackpotList.add(containerJackpot)
}
}
// When no amounts are found, support is false and the amount key is left out rather than sent as
// an empty list.
analytics[EventParams.CASINO_CONTAINER_SUPPORT_JACKPOT.key] = CoreAnalyticProperty.createBoolean(jackpotList.isNotEmpty())
if (jackpotList.isNotEmpty())
analytics[EventParams.CASINO_CONTAINER_JACKPOT_AMOUNT.key] = jackpotList.toCoreAnalyticProperty()

// store the launch id with where the tile was tapped from
casinoAnalyticsSessionManager.setNewGameLaunch(gameLaunchId, tappedFrom)
//Post analytic event
analyticsActions.track(
AnalyticEvent(
name = "icasino_game_tile_tapped",
properties = analytics,
destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
)
)
}
}
