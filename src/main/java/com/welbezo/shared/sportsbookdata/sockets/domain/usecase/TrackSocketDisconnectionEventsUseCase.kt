/*
 * Declares tracking of socket disconnections, given the list of currently active subscriptions.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe

interface TrackSocketDisconnectionEventsUseCase {
    operator fun invoke(activeSubscriptions: List<Subscribe>)
}
