/*
 * Declares suspending game initialization by id; DefaultInitializeGame implements it with shuffled
 * prizes.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.core.DataResult

interface InitializeGame {
    suspend operator fun invoke(gameId: String): DataResult<InitializedDomainData, Unit>
}
