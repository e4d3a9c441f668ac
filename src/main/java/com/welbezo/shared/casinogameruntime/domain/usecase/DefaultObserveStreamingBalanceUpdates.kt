/*
 * Narrows the socket update stream from the streaming sockets actions to balance updates, dropping
 * every other update type.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class DefaultObserveStreamingBalanceUpdates(
    private val sportsbookStreamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
) : ObserveStreamingBalanceUpdates {
    /**
     * filterIsInstance also narrows the element type, so collectors receive BalanceUpdate values
     * without casting.
     */
    override fun invoke(): Flow<StreamingSocketUpdate.BalanceUpdate> =
        sportsbookStreamingSocketsDomainActions.socketUpdates.filterIsInstance<StreamingSocketUpdate.BalanceUpdate>()
}
