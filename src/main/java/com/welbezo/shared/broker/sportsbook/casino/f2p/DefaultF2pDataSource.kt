/*
 * Implements the free-to-play casino data source by calling the F2P API and converting its
 * responses to domain models through extension functions brought into scope with `with(mappings)`.
 * Eligibility and scoreboard requests first suspend until the authentication stream emits an
 * authenticated status, then send its account id. Initialization and scoreboard mappings also
 * receive the available casino games list. Finalization takes the eligible initialized data
 * produced after initialization.
 */
package com.welbezo.shared.broker.sportsbook.casino.f2p

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.casino.data.F2pApi
import com.welbezo.shared.casino.f2p.data.source.F2pDataSource
import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class DefaultF2pDataSource(
    private val f2PApi: F2pApi,
    private val mappings: F2pDataSourceMappings,
    internal val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions
): F2pDataSource {
    /**
     * Accepts only the Eligible variant, whose game id and session token identify the session to
     * close; the same initialized data is handed to the mapping alongside the API response.
     */
    override suspend fun finalizeGame(initializedDomainData: InitializedDomainData.Eligible): DataResult<FinalizedDomainData, Unit> =
        with(mappings) {
            f2PApi.finalizeGame(
                gameId = initializedDomainData.gameDomainData.gameId,
                gameSessionToken = initializedDomainData.gameSessionToken
            ).mapSuccess {
                it.toGameDomainData(initializedDomainData)
            }
        }

    /**
     * first() suspends until a matching status arrives and throws NoSuchElementException if the
     * flow completes without one, so this call can wait indefinitely while signed out.
     */
    override suspend fun getPlayEligibility(gameId: String): DataResult<PlayEligibilityDomainData, Unit> {
        // Waits for the first authenticated status to get the account id
        val authentication = authenticationDomainActions
            .observeAuthenticationChanges()
            .filterIsInstance<AuthenticationStatus.Authenticated>()
            .first()

        return with(mappings) {
            f2PApi.getPlayEligibility(
                gameId = gameId,
                accountId = authentication?.accountId.orEmpty()
            ).mapSuccess {
                it.toGameDomainData()
            }
        }
    }

    /**
     * Uses the same authentication wait as eligibility, then requests the scoreboard for that
     * account.
     */
    override suspend fun getScoreboard(): DataResult<ScoreboardDomainData, Unit> {
        // Waits for the first authenticated status to get the account id
        val authentication = authenticationDomainActions
            .observeAuthenticationChanges()
            .filterIsInstance<AuthenticationStatus.Authenticated>()
            .first()

        return with(mappings) {
            f2PApi.getScoreboard(
                accountId = authentication?.accountId.orEmpty()
            ).mapSuccess {
                // The mapping combines the API response with the current available games list
                // fetched here.
                it.toGameDomainData(casinoGamesDomainActions.getAvailableGames())
            }
        }
    }

    /**
     * Unlike eligibility and scoreboard, initialization does not wait for authentication and sends
     * only the game id.
     */
    override suspend fun initializeGame(gameId: String): DataResult<InitializedDomainData, Unit> =
        with(mappings) {
            f2PApi.initializeGame(gameId).mapSuccess {
                it.toGameDomainData(
                    gameId = gameId,
                    availableGames = casinoGamesDomainActions.getAvailableGames()
                )
            }
        }
}
