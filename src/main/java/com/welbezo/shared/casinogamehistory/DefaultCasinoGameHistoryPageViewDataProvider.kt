/*
 * Builds the game-history page state as a flow of view states. It first emits Loading, then looks
 * up the game, its aggregator and the signed-in player's account id, and asks the history domain
 * actions for the requested round. A successful result is mapped to page view data by result type.
 * An HTML result becomes one web transaction, and a Boom blackjack result goes to the injected
 * builder together with the wallet balance. A missing input and a failed history call are both
 * logged and end in the same generic error state.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casinogamehistory.domain.data.source.CasinoGameHistoryDomainActions
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainData
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.shared.casinogamehistory.model.GameTileViewData
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultCasinoGameHistoryPageViewDataProvider(
    private val domainActions: CasinoGameHistoryDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val gamesDomainActions: CasinoGamesDomainActions,
    private val logbook: Logbook,
    private val constructGameHistoryViewDataBoom: ConstructGameHistoryViewDataBoom,
) : CasinoGameHistoryPageViewDataProvider {

    /**
     * The flow is cold, so each collection repeats the game, user and history lookups. Collectors
     * see Loading first, then a loaded or error state.
     */
    override operator fun invoke(data: CasinoGameHistoryParams): Flow<ViewState<CasinoGameHistoryPageViewData, CasinoErrorViewData>> =
        flow {
            emit(ViewState.Loading())
            val game = gamesDomainActions.getGameById(data.gameId)
            // A null game is turned into a string through orEmpty, so the aggregator lookup still
            // runs. A null aggregator from that lookup is caught by the check below.
            val casinoGameAggregator = CasinoGameAggregator.valueOfOrNull(game?.aggregator.orEmpty())
            val playerId = authActions.authenticatedUser?.accountId
            // All three values are needed by getHistory. After this check, smart casts let the
            // later code use them as non-null.
            if (game == null || casinoGameAggregator == null || playerId == null) {
                logbook.s {
                    "missing data game: $game, provider: $casinoGameAggregator, playerId:$playerId"
                }
                emit(
                    ViewState.Error(
                        CasinoErrorViewData.Generic(
                            title = "Game Results Unavailable",
                            subtitle = "We apologize, but we are currently unable to retrieve your game history. Please try again later.",
                        )
                    )
                )
                // Ends the flow after the error state, so getHistory is never called with
                // incomplete inputs.
                return@flow
            }
            domainActions.getHistory(
                gameId = game.gameId,
                casinoGameAggregator = casinoGameAggregator,
                playerId = playerId,
                roundId = data.roundId,
                jurisdictionCode = data.jurisdictionCode,
            ).onSuccess {
                // The wallet balance is passed on here, but only the Boom blackjack branch of
                // viewDataFromDomain uses it.
                val viewData = viewDataFromDomain(it, game, data.walletBalance)
                emit(viewData.toLoadedViewState())
            }.onFailure {
                // The log names only the game, provider and player. It does not include the
                // failure passed to onFailure.
                logbook.s {
                    "Failure game: $game, provider: $casinoGameAggregator, playerId:$playerId"
                }
                emit(
                    ViewState.Error(
                        CasinoErrorViewData.Generic(
                            title = "Game Results Unavailable",
                            subtitle = "We apologize, but we are currently unable to retrieve your game history. Please try again later.",
                        )
                    )
                )
            }
        }

    internal fun viewDataFromDomain(
        domainObject: CasinoGameHistoryDomainData,
        domainItem: CasinoContainerItem.CasinoGameDomainItem,
        walletBalance: String,
    ): CasinoGameHistoryPageViewData {
        // Both branches use the same page title. Only the Boom branch receives the wallet balance.
        return when (domainObject) {
            is CasinoGameHistoryDomainData.HtmlResult -> constructGameHistoryViewDataWebView(
                domainObject = domainObject,
                title = "Game Play Summary",
                domainItem,
            )

            is CasinoGameHistoryDomainData.BoomBlackjackResult -> constructGameHistoryViewDataBoom(
                domainObject = domainObject,
                title = "Game Play Summary",
                game = domainItem,
                walletBalance = walletBalance,
            )
        }
    }

    /**
     * Wraps the raw HTML in a single web transaction. The game tile is left as the empty value and
     * the total wager as null, so this layout shows no tile or wager. Play again still targets the
     * same game id.
     */
    private fun constructGameHistoryViewDataWebView(
        domainObject: CasinoGameHistoryDomainData.HtmlResult,
        title: String,
        domainItem: CasinoContainerItem.CasinoGameDomainItem,
    ): CasinoGameHistoryPageViewData {
        return CasinoGameHistoryPageViewData(
            title = title,
            gameTile = GameTileViewData.emptyValue,
            transactions = listOf(
                CasinoTransactionViewData.WebTransactionViewData(domainObject.html)
            ),
            totalWager = null,
            playAgainAction = CasinoGameHistoryScreenInputActions.PlayAgain(domainItem.gameId)
        )
    }
}
