/*
 * Builds the view state for a casino game info screen by combining authentication changes,
 * recently played history and the game catalogue into one flow. Each authentication status chooses
 * where recently played results come from, and signed-out states emit a single Unavailable result.
 * Every emitted result becomes either an error, when the requested game is not available, or a
 * loaded view with a title, bet range text, a related games row and an optional recently played
 * row. The catalogue is read again on every emission, so each history update also looks up the
 * game and its related games again.
 */
package com.welbezo.shared.casinogameinfo

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.casino.model.CasinoContainerPosition
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.casino.model.CreateGameViewDataUseCase
import com.welbezo.shared.casinogameinfo.model.CasinoGameInfoViewData
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.casinorecentgames.domain.actions.RecentlyPlayedDomainActions
import com.welbezo.shared.casinorecentgames.domain.repository.GameDetailsDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultCasinoGameInfoProvider(
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val recentlyPlayedDomainActions: RecentlyPlayedDomainActions,
    private val createGameViewData: CreateGameViewDataUseCase,
    private val authenticationDomainActions: AuthenticationDomainActions,
) : CasinoGameInfoProvider {

    /**
     * gameId is used only for the catalogue lookup, while pageSource is passed unchanged to every
     * tile built below.
     */
    override fun getScreenViewDataFlow(
        gameId: String,
        pageSource: String
    ): Flow<ViewState<CasinoGameInfoViewData, Unit>> = authenticationDomainActions.observeAuthenticationChanges()
        .flatMapLatest { authenticationStatus ->
            // Recently played games are only available for a signed-in account
            val recentlyPlayedGames: Flow<LoadedResult<List<GameDetailsDomainData>>> =
                when (authenticationStatus) {
                    is AuthenticationStatus.Authenticated ->
                        recentlyPlayedDomainActions.getRecentlyPlayedGames(authenticationStatus.accountId)
                    else ->
                        flowOf(LoadedResult.Unavailable())
                }
            // With flatMapLatest, a new authentication status cancels the previous history flow,
            // so results for an earlier status stop arriving once a new status is emitted.
            recentlyPlayedGames
        }
        .map { recentlyPlayedGamesResult ->
            val casinoGameDomainData = casinoGamesDomainActions.getAvailableGameByGameId(gameId)
            // The flow keeps running after an error, and a later history emission repeats the
            // lookup and can produce a loaded state.
            if (casinoGameDomainData == null) {
                ViewState.Error(Unit)
            } else {
                val casinoName = casinoGameDomainData.name
                val betThresholds = casinoGameDomainData.betThresholds
                val minBet = betThresholds?.min?.formatToCurrencyFloat()?.let { "Min $it" }
                val maxBet = betThresholds?.max?.formatToCurrencyFloat()?.let { "Max $it" }
                // With both thresholds the text reads "Min <a> • Max <b>". With only one threshold
                // there is no separator, and with none or null betThresholds the text is empty.
                val betRange = listOfNotNull(minBet, maxBet).joinToString(" \u2022 ")

                val relatedGames = casinoGamesDomainActions.getRelatedGames(casinoGameDomainData)

                // Tile ids combine position and game id, so the tile at index 2 for game "abc"
                // gets "casino-related-game-2-abc". Every tile is small with jackpots turned off.
                val relatedTiles = relatedGames.mapIndexed { index, casinoGame ->
                    createGameViewData(
                        gameDomainItem = casinoGame,
                        tileType = TileTypeDomainData.SMALL,
                        gameContainerHasJackpots = false,
                        id = "casino-related-game-$index-${casinoGame.gameId}",
                        pageSource = pageSource,
                    )
                }

                // This container is built even when there are no related games. In that case it
                // has no items and a count of 0.
                val relatedGamesContainer = CasinoTileContainerViewData(
                    id = "casino-related-game-container",
                    type = ContainerTypeViewData.HORIZONTAL_SCROLL,
                    items = relatedTiles,
                    position = CasinoContainerPosition(
                        index = 0,
                        count = relatedTiles.size,
                    ),
                )

                // Only a Loaded result produces a recently played row. Unavailable, which covers
                // signed-out states, and any other result give null, so the view then has no
                // recently played container.
                val recentlyPlayedGamesContainer = if (recentlyPlayedGamesResult is LoadedResult.Loaded) {
                    // Entries whose game is no longer available are dropped. The index is still
                    // the source position, so ids can skip numbers, and count counts only
                    // the tiles kept.
                    val recentlyPlayedGameTiles = recentlyPlayedGamesResult.data.mapIndexedNotNull { index, details ->
                        casinoGamesDomainActions.getAvailableGameByGameId(details.gameId)?.let { recentGameDomainData ->
                            createGameViewData(
                                gameDomainItem = recentGameDomainData,
                                tileType = TileTypeDomainData.SMALL,
                                gameContainerHasJackpots = false,
                                id = "casino-recently-played-game-$index-${details.gameId}",
                                pageSource = pageSource,
                            )
                        }
                    }
                    // Like the related games row, this container reports index 0 and its own tile
                    // count.
                    CasinoTileContainerViewData(
                        id = "casino-recently-played-games-container",
                        type = ContainerTypeViewData.HORIZONTAL_SCROLL,
                        items = recentlyPlayedGameTiles,
                        position = CasinoContainerPosition(
                            index = 0,
                            count = recentlyPlayedGameTiles.size,
                        ),
                    )
                } else {
                    null
                }

                // Both containers sit in one view, so any history change or new authentication
                // status re-emits the whole screen state.
                ViewState.Loaded(
                    CasinoGameInfoViewData(
                        titleText = casinoName,
                        descriptionText = betRange,
                        relatedGamesContainer = relatedGamesContainer,
                        recentlyPlayedContainer = recentlyPlayedGamesContainer,
                    )
                )
            }
        }
}
