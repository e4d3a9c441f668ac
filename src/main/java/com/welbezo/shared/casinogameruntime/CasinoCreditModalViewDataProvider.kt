package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

/**
 * Interface for providing view data for the casino game credit modal
 */
interface CasinoCreditModalViewDataProvider {
    /**
     * Invoke the provider for a specific game
     * @param isF2pGame Whether this specific game is a free-to-play game
     * @return A flow of the modal view data
     */
    operator fun invoke(isF2pGame: Boolean): Flow<LoadedResult<CasinoCreditModalViewData?>>
}
