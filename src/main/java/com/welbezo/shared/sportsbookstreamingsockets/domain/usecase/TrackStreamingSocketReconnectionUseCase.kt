/*
 * Contract for a use case that is called like a function with betslip id items.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData

interface TrackStreamingSocketReconnectionUseCase {

    operator fun invoke(messages: List<BetslipIdItemData>)
}
