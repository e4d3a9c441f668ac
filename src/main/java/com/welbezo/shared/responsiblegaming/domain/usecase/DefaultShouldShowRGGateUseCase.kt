/*
 * Decides whether to show an RG gate by combining the notice flag for the placement with whether a
 * seen marker exists in the settings cache.
 */
package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateDataRepository
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

internal class DefaultShouldShowRGGateUseCase(
    private val settingsCache: CacheStore,
    private val repository: RGGateDataRepository,
    private val createKeyUseCase: CreateRGGateSeenKeyUseCase,
) : ShouldShowRGGateUseCase {
    
    override fun invoke(placement: RGGatePlacement): Boolean {
        val key = createKeyUseCase(placement)
        
        // Any stored entry counts, whatever its date. A null key, from a missing region or
        // account, counts as unseen.
        val isSeenToday = if (key != null) {
            settingsCache.getItemOrNull<String>(String::class, key) != null
        } else {
            false
        }
        
        val showGate = when (placement) {
            RGGatePlacement.BEFORE_WAGER -> repository.currentRgNoticeState.showBeforeFirstWager
            RGGatePlacement.BEFORE_DEPOSIT -> repository.currentRgNoticeState.showBeforeFirstDeposit
            RGGatePlacement.UNTRACKED -> false
        }
        // Example: BEFORE_WAGER with showBeforeFirstWager true and no marker returns true; after a
        // marker is recorded, it returns false.
        return !isSeenToday && showGate
    }
}
