package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate

/**
 * Listens to a data source and forwards its data to the core through the given update callbacks.
 *
 * [start] is a suspend function and runs on the calling coroutine context for as long as it listens.
 *
 */
interface BetslipCoreMonitor {

     /**
      * One call does not return while its source is live, so running several monitors needs a
      * coroutine for each.
      */
     suspend fun start(
         betslipUpdates: (List<BetslipUpdate>) -> Unit,
         wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
         walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit
     )
}
