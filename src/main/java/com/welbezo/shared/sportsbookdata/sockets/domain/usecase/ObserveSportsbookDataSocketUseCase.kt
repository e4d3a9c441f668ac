/*
 * Exposes a flow of socket updates in which each emission carries a batch of sportsbook data
 * updates.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import kotlinx.coroutines.flow.Flow

interface ObserveSportsbookDataSocketUseCase {
    val updates: Flow<List<SportsbookDataUpdate>>
}
