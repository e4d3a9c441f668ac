/*
 * Declares a suspending, parameterless fetch of scoreboard data wrapped in a DataResult.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.core.DataResult

interface GetScoreboard {
    suspend operator fun invoke(): DataResult<ScoreboardDomainData, Unit>
}
