/*
 * Turns the socket update stream into a growing map of progress-bar stat entries keyed by statId.
 */
package com.welbezo.shared.stats.domain.usecase

import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce

class DefaultStatBetTrackerUseCase(
    private val dataSocketDomainActions: DataSocketDomainActions
): StatBetTrackerUseCase {

    /**
     * runningReduce merges each batch into the running map, so a later entry with the same statId
     * replaces the earlier one; distinctUntilChanged skips unchanged maps.
     */
    override suspend operator fun invoke() = dataSocketDomainActions
        .updates
        .map { sportsbookDataUpdates ->
            // Filter the updates by stat events
            sportsbookDataUpdates.filterIsInstance<SportsbookDataUpdate.StatTrackerUpdate>().flatMap {
                it.stats
            }.filterIsInstance<StatTrackerData.ProgressBarTrackerData>().associateBy {
                it.statId
            }
        }.runningReduce { acc, value ->
            acc + value
        }.distinctUntilChanged()
}
