/*
 * Delays the next-reset time of finalized data, and of ineligible initialized data, by a random
 * amount below the configured fuzz seconds. Eligible data, or a setting of zero or less, leaves
 * the input unchanged. Config is read again on every call, so a changed setting applies to the
 * next fuzz.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinConfigActions
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class DefaultFuzzNextReset(private val wheelSpinConfigActions: WheelSpinConfigActions): FuzzNextReset {

    // Random delay in [0, resetFuzzFactorSeconds) added to the next reset, or null when disabled
    private fun fuzzFactor(): Duration? {
        val resetFuzzFactorSeconds = wheelSpinConfigActions.get().resetFuzzFactorSeconds
        return if (resetFuzzFactorSeconds > 0)
            // Works in milliseconds so delays finer than a second are possible; for example, 5
            // seconds gives 0 to 4999 ms, because the upper bound is exclusive.
            Random.nextInt(0, resetFuzzFactorSeconds * 1_000).milliseconds
        else
            null
    }

    override fun fuzzFinalized(finalizedDomainData: FinalizedDomainData): FinalizedDomainData {
        val fuzzFactor = fuzzFactor()
        return if (fuzzFactor != null)
            finalizedDomainData.copy(nextReset = finalizedDomainData.nextReset + fuzzFactor)
        else
            finalizedDomainData
    }

    override fun fuzzInitialized(initializedDomainData: InitializedDomainData): InitializedDomainData {
        val fuzzFactor = fuzzFactor()
        return if (fuzzFactor != null)
            // Only the Ineligible case is shifted; Eligible is returned unchanged.
            when(initializedDomainData) {
                is InitializedDomainData.Eligible -> initializedDomainData
                is InitializedDomainData.Ineligible -> initializedDomainData.copy(
                    nextReset = initializedDomainData.nextReset + fuzzFactor
                )
            }
        else
            initializedDomainData
    }
}
