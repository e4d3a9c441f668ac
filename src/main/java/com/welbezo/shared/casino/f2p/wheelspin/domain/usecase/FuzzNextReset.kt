/*
 * Defines the contract for adding a random delay to the next reset of finalized and initialized
 * F2P domain data, returning the adjusted data.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData

interface FuzzNextReset {

    fun fuzzFinalized(finalizedDomainData: FinalizedDomainData): FinalizedDomainData

    fun fuzzInitialized(initializedDomainData: InitializedDomainData): InitializedDomainData
}
