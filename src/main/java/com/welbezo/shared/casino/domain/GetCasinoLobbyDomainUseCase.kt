package com.welbezo.shared.casino.domain

import com.welbezo.shared.casino.domain.model.CasinoLobby
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

/**
 * Default domain route constant for the casino lobby
 */
internal const val DEFAULT_CASINO_ROUTE = "casino"

/**
 * Use case for loading casino lobby template data
 */
interface GetCasinoLobbyDomainUseCase {
    /**
     * Invokes the use case to load the casino lobby
     * @param route The casino route identifier (e.g., "casino")
     * @param tabRoute Optional initial tab to display
     * @return Flow of LoadedResult containing the casino lobby data or error
     */
    operator fun invoke(route: String, tabRoute: String?): Flow<LoadedResult<CasinoLobby>>
}
