/*
 * Routes casino lobby screen inputs to their targets. Game launches, category-screen opens and
 * action-menu opens become CasinoLobbyAction values passed to consumer. Tab and category switches
 * hand their route to the tabSelected or categorySelected callback, and promotion actions are
 * forwarded to the promotions handler. Opening the action menu also looks up the game in a
 * coroutine to log an analytics event. Unmatched inputs are ignored.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casinocommon.domain.CasinoAnalyticsEvents
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandler
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultCasinoLobbyActionHandler(
    override val consumer: (CasinoLobbyAction) -> Unit,
    val tabSelected: (String) -> Unit,
    val categorySelected: (String) -> Unit,
    private val promotionsActionHandler: PromotionsActionHandler,
    private val casinoAnalyticsEvents: CasinoAnalyticsEvents,
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val coroutineScope: CoroutineScope,
) : CasinoLobbyActionHandler {
    override fun handleAction(input: ScreenInputAction) {
        when (input) {
            is CasinoScreenInputAction.LaunchCasinoGameAction ->
                consumer.invoke(CasinoLobbyAction.LaunchGame(input.gameId))
            is CasinoScreenInputAction.SwitchCasinoTabAction ->
                tabSelected.invoke(input.route)
            is CasinoScreenInputAction.SwitchCasinoCategoryAction ->
                categorySelected.invoke(input.route)
            is CasinoScreenInputAction.LaunchCasinoCategoryAction ->
                consumer.invoke(CasinoLobbyAction.LaunchCategoryScreen(input.route))
            is ScreenInputAction.PromotionAction ->
                promotionsActionHandler.handleAction(input.action)
            is CasinoScreenInputAction.LaunchCasinoActionMenu -> {
                // The game lookup and the analytics call run in a coroutine launched on
                // coroutineScope, apart from the navigation below.
                coroutineScope.launch {
                    val game = casinoGamesDomainActions.getAvailableGameByGameId(input.gameId)
                    // If no available game matches the id, the menu-opened event is skipped, but
                    // navigation still happens.
                    if (game != null) {
                        casinoAnalyticsEvents.trackActionMenuOpened(
                            game,
                            input.pageSource
                        )
                    }
                }
                // This runs right after launch is called, not after the lookup, so the menu opens
                // whatever the lookup returns.
                consumer.invoke(CasinoLobbyAction.Navigate(NavigationPath.CasinoActionMenu(input.gameId)))
            }
            else -> Unit
        }
    }
}
