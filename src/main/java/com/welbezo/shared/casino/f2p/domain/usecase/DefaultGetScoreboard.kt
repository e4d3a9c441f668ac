/*
 * Fetches the F2P scoreboard by delegating to the data source and returns its result unchanged.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.data.source.F2pDataSource
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.core.DataResult

internal class DefaultGetScoreboard(private val f2pDataSource: F2pDataSource) : GetScoreboard {
    override suspend operator fun invoke(): DataResult<ScoreboardDomainData, Unit> = f2pDataSource.getScoreboard()
}
