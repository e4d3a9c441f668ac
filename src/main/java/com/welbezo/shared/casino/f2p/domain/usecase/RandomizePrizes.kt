/*
 * Declares a non-suspending transform from initialized game data to initialized game data.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData

interface RandomizePrizes {
    operator fun invoke(initializedDomainData: InitializedDomainData): InitializedDomainData
}
