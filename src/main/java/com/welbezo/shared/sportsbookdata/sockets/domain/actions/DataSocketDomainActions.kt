/*
 * Contract for sportsbook data socket updates and subscriptions; subscribe and unsubscribe default
 * to doing nothing, while implementations must supply the updates flow and both stat methods.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.actions

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Unsubscribe
import kotlinx.coroutines.flow.Flow

public interface DataSocketDomainActions {
    public val updates: Flow<List<SportsbookDataUpdate>>
    public fun subscribe(subscribe: Subscribe) {
        // No-op
    }

    public fun subscribeToStat(selectionIds: List<Long>)

    public fun unsubscribe(unsubscribe: Unsubscribe) {
        // No-op
    }

    public fun unsubscribeToStat(selectionIds: List<Long>)
}
