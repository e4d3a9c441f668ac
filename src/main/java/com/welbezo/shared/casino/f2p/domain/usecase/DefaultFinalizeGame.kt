/*
 * Finalizes an eligible F2P game by passing its initialized data straight to the data source and
 * returning that source's result unchanged, with no caching or extra handling.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.data.source.F2pDataSource
import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.core.DataResult

internal class DefaultFinalizeGame(private val f2pDataSource: F2pDataSource) : FinalizeGame {
    override suspend operator fun invoke(initializedDomainData: InitializedDomainData.Eligible): DataResult<FinalizedDomainData, Unit> =
        f2pDataSource.finalizeGame(initializedDomainData)
}
