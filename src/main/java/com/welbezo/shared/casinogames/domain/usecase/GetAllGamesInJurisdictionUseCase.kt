package com.welbezo.shared.casinogames.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Implemented by DefaultGetAllGamesInJurisdictionUseCase, which reloads on every
 * CasinoGameDomainRepository refresh.
 */
interface GetAllGamesInJurisdictionUseCase {

    /**
     * @return all casino games matching all domain criteria, only including casino games which are available in the user's jurisdiction
     */
    val flow: StateFlow<LoadedResult<List<CasinoContainerItem.CasinoGameDomainItem>>>
}
