/*
 * Turns each geo status from the geo updates into a one-element wager status list holding a
 * GeoUpdate. start suspends while the geo flow is collected and sends only to the wager status
 * callback.
 */
package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.geo.BetslipCoreGeoStatusUpdates
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import kotlinx.coroutines.flow.collectLatest

class GeoStatusMonitor(
    private val geoUpdates: BetslipCoreGeoStatusUpdates,
) : BetslipCoreMonitor {

    override suspend fun start(
        betslipUpdates: (List<BetslipUpdate>) -> Unit,
        wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
        walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit,
    ) {
        // Each status passes through asBetGeoStatus before it is wrapped, so the callback gets one
        // converted update per status.
        geoUpdates.updates.collectLatest { geoStatus ->
            wagerStatusUpdates(listOf(WagerStatusUpdate.GeoUpdate(geoStatus.asBetGeoStatus())))
        }
    }
}
