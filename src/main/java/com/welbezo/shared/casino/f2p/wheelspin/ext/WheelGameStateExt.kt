/*
 * Reads the game domain data out of a wheel-spin state and checks its eligibility.
 */
package com.welbezo.shared.casino.f2p.wheelspin.ext

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinGameState

/**
 * Finalizing reads from its initialized data; None, Initializing and Error have no data, so they
 * give null.
 */
internal val WheelSpinGameState.gameDomainData
    get() = when (this) {
        is WheelSpinGameState.Initialized -> initializedDomainData.gameDomainData
        is WheelSpinGameState.Finalized -> finalizedDomainData.gameDomainData
        is WheelSpinGameState.Finalizing -> initializedDomainData.gameDomainData
        is WheelSpinGameState.None, is WheelSpinGameState.Initializing, is WheelSpinGameState.Error -> null
    }

/**
 * True when the state is Initialized.Eligible or a subtype of it.
 */
val WheelSpinGameState.isEligible get() = this is WheelSpinGameState.Initialized.Eligible
