/*
 * Models a wheel-spin game as a closed set of states: none, initializing for a game id,
 * initialized as eligible or ineligible, finalizing, finalized, or one of two errors.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData

sealed interface WheelSpinGameState {
    data object None : WheelSpinGameState

    data class Initializing(val gameId: String) : WheelSpinGameState

    /**
     * Each initialized variant narrows the shared field to its matching eligibility subtype, so
     * callers can read the base data without first checking which variant they hold.
     */
    sealed interface Initialized : WheelSpinGameState {
        val initializedDomainData: InitializedDomainData

        data class Eligible(
            override val initializedDomainData: InitializedDomainData.Eligible
        ) : Initialized

        data class Ineligible(
            override val initializedDomainData: InitializedDomainData.Ineligible
        ) : Initialized
    }

    /**
     * Finalizing is typed to eligible data, so an ineligible initialization cannot be carried into
     * it.
     */
    data class Finalizing(
        val initializedDomainData: InitializedDomainData.Eligible
    ) : WheelSpinGameState

    data class Finalized(
        val finalizedDomainData: FinalizedDomainData
    ) : WheelSpinGameState

    sealed class Error : WheelSpinGameState {
        data object MaintenanceMode : Error()

        data object AppUpdateRequired : Error()
    }
}
