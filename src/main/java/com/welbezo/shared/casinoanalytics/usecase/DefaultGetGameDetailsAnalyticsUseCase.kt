/*
 * Builds the game-level analytics properties for one game id. It looks the game up in the
 * currently loaded games and, when the game has an external jackpot id, reads that jackpot's
 * amount from the polled jackpot list. Only the current loaded values are read, and nothing is
 * awaited.
 */
package com.welbezo.shared.casinoanalytics.usecase

import com.welbezo.shared.casinoanalytics.EventParams
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotListDomainItem
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotPollerDomainActions
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

class DefaultGetGameDetailsAnalyticsUseCase(private val gamesDomainActions: CasinoGamesDomainActions, private val casinoJackpotPollerDomainActions: CasinoJackpotPollerDomainActions):
GetGameDetailsAnalyticsUseCase {
override fun invoke(gameId: String): MutableMap<String, CoreAnalyticProperty> {
// If the games are not loaded or no game matches the id, casinoGame is null and the returned map
// is empty.
val casinoGames: List<CasinoContainerItem.CasinoGameDomainItem>? = gamesDomainActions.availableGames.value.ifLoaded()
val casinoGame = casinoGames?.firstOrNull { it.gameId == gameId }
val extJackpotId = casinoGame?.extJackpotId
val casinoJackpotList: CasinoJackpotListDomainItem? = if (casinoGame != null && extJackpotId != null) {
    casinoJackpotPollerDomainActions.jackpots.value.ifLoaded()
} else {
    null
}
// The amount stays null when the game, its external jackpot id or the jackpot list is missing.
val jackpotAmount = if (casinoGame != null && extJackpotId != null && casinoJackpotList != null) {
    casinoJackpotList.jackpotAmount(extJackpotId)
} else {
    null
}
return mutableMapOf<String, CoreAnalyticProperty>().apply {
if (casinoGame != null) {
put(EventParams.CASINO_GAME_NAME.key, CoreAnalyticProperty.createString(casinoGame.name))
put(EventParams.CASINO_GAME_RGS.key, CoreAnalyticProperty.createString(casinoGame.aggregator))
// Missing type and badge are sent as empty text, so these keys are present for every found game.
put(EventParams.CASINO_GAME_TYPE.key, CoreAnalyticProperty.createString(casinoGame.type ?: ""))
put(EventParams.CASINO_GAME_TAGLINE.key, CoreAnalyticProperty.createString(casinoGame.badge?.label ?: ""))
// A null amount becomes the text "null" through toString, so this key is also present for every
// found game.
put(EventParams.CASINO_GAME_JACKPOT_AMOUNT.key, CoreAnalyticProperty.createString(jackpotAmount.toString()))
put(EventParams.CASINO_GAME_SUPPORT_JACKPOT.key, CoreAnalyticProperty.createBoolean(casinoGame.supportJackpots))
}
}
}
}
