/*
 * Declares a state flow of casino games wrapped in LoadedResult; its docs point to the
 * jurisdiction-limited and unrestricted use cases.
 */
package com.welbezo.shared.casinogames.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.StateFlow

/**
 * @see GetAllGamesInJurisdictionUseCase
 * @see GetAllCasinoGamesUseCase
 */
interface GetAvailableCasinoGamesUseCase {
    val flow: StateFlow<LoadedResult<List<CasinoContainerItem.CasinoGameDomainItem>>>
}
