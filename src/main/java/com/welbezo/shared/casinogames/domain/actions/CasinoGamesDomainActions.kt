package com.welbezo.shared.casinogames.domain.actions

import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-side access to casino game lists and lookups. Three lists are exposed as StateFlows:
 * available games, all games, and all games in the current jurisdiction.
 */
interface CasinoGamesDomainActions {
   val availableGames: StateFlow<LoadedResult<List<CasinoGameDomainItem>>>
   val allGames: StateFlow<LoadedResult<List<CasinoGameDomainItem>>>
   val allGamesInJurisdiction: StateFlow<LoadedResult<List<CasinoGameDomainItem>>>
   /**
    * Returns a plain list, not a LoadedResult, so a caller cannot tell "not loaded" apart from "no
    * games".
    */
   suspend fun getAvailableGames(): List<CasinoGameDomainItem>
   /**
    * Looks up by the String gameId; getAvailableGameById below looks up by the Int id.
    */
   suspend fun getAvailableGameByGameId(gameId: String): CasinoGameDomainItem?
   suspend fun getAvailableGameById(id: Int): CasinoGameDomainItem?
   suspend fun getGameById(id: Int): CasinoGameDomainItem?
   suspend fun getGameInCurrentJurisdictionById(gameId: String): CasinoGameDomainItem?
   suspend fun getRelatedGames(game: CasinoGameDomainItem): List<CasinoGameDomainItem>
   /**
    * showLoading defaults to false, so a plain refresh() call asks for a reload without a loading
    * state.
    */
   fun refresh(showLoading: Boolean = false)
}
