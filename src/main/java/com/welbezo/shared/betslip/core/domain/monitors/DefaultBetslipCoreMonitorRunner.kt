/*
 * Runs every monitor in the list while the lifecycle is ACTIVE, handing each one the three update
 * callbacks the runner was built with. run() suspends while it collects lifecycle states; on each
 * ACTIVE state it launches one coroutine per monitor, and any later state cancels them all.
 */
package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleDelegate
import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleState
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DefaultBetslipCoreMonitorRunner(
    private val monitors: List<BetslipCoreMonitor>,
    private val lifecycleDelegate: BetslipCoreLifecycleDelegate,
    internal val betslipUpdates: (List<BetslipUpdate>) -> Unit,
    internal val wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
    internal val walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit,
) : BetslipCoreMonitorRunner {

    /**
     * Returns only when the lifecycle flow completes or the calling coroutine is cancelled, so
     * callers wait on it for the life of that flow.
     */
    override suspend fun run() {
        // Monitors are launched in the collector's context, so a new lifecycle state cancels them
        lifecycleDelegate.lifecycleState.collectLatest { lifecycleState ->
            if (lifecycleState == BetslipCoreLifecycleState.ACTIVE) {
                monitors.forEach {
                    // Each monitor needs its own coroutine because start suspends while it
                    // collects; calling it inline would keep every later monitor in the list from
                    // starting.
                    CoroutineScope(currentCoroutineContext()).launch {
                        it.start(
                            betslipUpdates,
                            wagerStatusUpdates,
                            walletStatusUpdates,
                        )
                    }
                }
            }
        }
    }
}
