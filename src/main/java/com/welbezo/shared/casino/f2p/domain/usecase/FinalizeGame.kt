/*
 * Declares game finalization; it accepts only Eligible initialized data, so Ineligible data cannot
 * be passed, and returns a DataResult with finalized data.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.core.DataResult

interface FinalizeGame {
    suspend operator fun invoke(initializedDomainData: InitializedDomainData.Eligible): DataResult<FinalizedDomainData, Unit>
}
