/*
 * Implements the casino game domain actions by exposing the flows of three use cases and searching
 * their loaded lists. Lookups by gameId or id differ only in which flow they search and which key
 * they compare. Related games are computed from the currently loaded available games. Refreshing
 * is forwarded to the repository.
 */
package com.welbezo.shared.casinogames.domain.actions

import com.welbezo.shared.casinogames.domain.repository.CasinoGameDomainRepository
import com.welbezo.shared.casinogames.domain.usecase.GetAllCasinoGamesUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetAllGamesInJurisdictionUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetAvailableCasinoGamesUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetRelatedCasinoGamesUseCase
import com.welbezo.shared.core.findLoaded
import com.welbezo.shared.core.getLoaded
import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.StateFlow

/**
 * Only the repository and the related-games use case are kept as fields. The other use cases are
 * read once at construction for their flows and not retained.
 */
internal class DefaultCasinoGamesDomainActions(
   private val repository: CasinoGameDomainRepository,
   getAllCasinoGamesUseCase: GetAllCasinoGamesUseCase,
   getAvailableCasinoGamesUseCase: GetAvailableCasinoGamesUseCase,
   getAllGamesInJurisdictionUseCase: GetAllGamesInJurisdictionUseCase,
   private val getRelatedCasinoGames: GetRelatedCasinoGamesUseCase,
) : CasinoGamesDomainActions {
   /**
    * These three properties are the same StateFlow instances the use cases expose, not copies, so
    * every lookup here sees their current value.
    */
   override val availableGames: StateFlow<LoadedResult<List<CasinoGameDomainItem>>> = getAvailableCasinoGamesUseCase.flow
   override val allGames: StateFlow<LoadedResult<List<CasinoGameDomainItem>>> = getAllCasinoGamesUseCase.flow
   override val allGamesInJurisdiction: StateFlow<LoadedResult<List<CasinoGameDomainItem>>> = getAllGamesInJurisdictionUseCase.flow
   override suspend fun getAvailableGames(): List<CasinoGameDomainItem> {
      // getLoaded gives a nullable list here, and orEmpty maps null to an empty list.
      return availableGames.getLoaded().orEmpty()
   }
   override suspend fun getAvailableGameByGameId(gameId: String): CasinoGameDomainItem? {
      // Returns null when no available game has a matching gameId, or when findLoaded yields
      // nothing.
      return availableGames.findLoaded { game ->
         game.gameId == gameId
      }
   }
   override suspend fun getAvailableGameById(id: Int): CasinoGameDomainItem? {
      return availableGames.findLoaded { game ->
         game.id == id
      }
   }
   override suspend fun getGameById(id: Int): CasinoGameDomainItem? {
      // Unlike getAvailableGameById, this searches allGames, so it can also find games that are
      // not in the available list.
      return allGames.findLoaded { game ->
         game.id == id
      }
   }
   override suspend fun getGameInCurrentJurisdictionById(gameId: String): CasinoGameDomainItem? {
      return allGamesInJurisdiction.findLoaded { game ->
         game.gameId == gameId
      }
   }
   override suspend fun getRelatedGames(
      game: CasinoGameDomainItem,
   ): List<CasinoGameDomainItem> {
      return getRelatedCasinoGames(
         game = game,
         availableGames = availableGames.getLoaded().orEmpty(),
      )
   }
   override fun refresh(showLoading: Boolean) {
      // Only delegates to the repository. The flows above are not touched here.
      repository.refresh(showLoading)
   }
}
