/*
 * Read side of per-bet cashout state: a stream of cashed-out bet IDs, a stream of updates for one
 * bet, and a synchronous snapshot that may be null.
 */
package com.welbezo.shared.cashout.domain.repository

import kotlinx.coroutines.flow.Flow

interface CashoutBetUpdates {
  val cashedOutBetIds: Flow<List<String>>

  fun listenForStateUpdates(betId: String): Flow<CashoutStateData>

  fun getCashoutStateData(betId: String): CashoutStateData?
}
