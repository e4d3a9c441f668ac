package com.welbezo.shared.casinogames.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Because this is a StateFlow, new collectors receive the current value at once and then every
 * update.
 */
interface GetAllCasinoGamesUseCase {
    /**
     * @return all casino games matching all domain criteria, regardless of jurisdiction exclusivity
     */
    val flow: StateFlow<LoadedResult<List<CasinoContainerItem.CasinoGameDomainItem>>>
}
