/*
 * Writes a marker to the settings cache under a placement's seen key, and
 * DefaultShouldShowRGGateUseCase later checks that marker to suppress the gate.
 */
package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import kotlinx.datetime.Clock

internal class DefaultRecordRGGateSeenUseCase(
    private val settingsCache: CacheStore,
    private val createKeyUseCase: CreateRGGateSeenKeyUseCase,
    private val logbook: Logbook,
) : RecordRGGateSeenUseCase {
    
    override fun invoke(placement: RGGatePlacement) {
        val key = createKeyUseCase(placement)
        
        // The key is built before this check, but nothing is written for UNTRACKED or for a null
        // key.
        if (placement == RGGatePlacement.UNTRACKED) {
            // skip tracking
            logbook.d { "Skipping recording untracked RG Gate" }
        } else if (key == null) {
            logbook.s { "Cannot record RG Gate shown: stateCode or userId is null" }
        } else {
            // Stores the current instant as ISO-8601 text; the reader only tests whether an entry
            // exists.
            val today = Clock.System.now().toString()
            settingsCache.putItem(today, key, Long.MAX_VALUE)
        }
    }
}
