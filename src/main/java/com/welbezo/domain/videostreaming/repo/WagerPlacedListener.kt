/*
 * Marks events as stream-eligible once a wager on them succeeds, by writing entries into the
 * shared eligibility state map that the video streaming repository reads.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.core.wager.WagerPlacementResult
import kotlinx.coroutines.flow.update

class WagerPlacedListener(
    private val streamEligibleRepo: StreamEligibilityRepository
) : WagerPlacedDelegate {
    override fun invoke(update: WagerPlacementResult) {
        if (update is WagerPlacementResult.Success) {
            // Other placement results are ignored; for a success each listed event ID gets a fresh
            // entry, overwriting any earlier one, in a copied map.
            streamEligibleRepo.eligibilityState.update { prev ->
                prev.toMutableMap().also { current ->
                    update.eventIds.forEach {
                        current[it] = StreamEligibilityData(
                            true,
                            true
                        )
                    }
                }
            }
        }
    }
}
