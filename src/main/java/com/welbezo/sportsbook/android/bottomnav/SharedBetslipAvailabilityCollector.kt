/*
 * Collects the shared-betslip availability flow from the service singleton, passing each emission
 * to an AvailabilityFlowCollector bound to the given state. The call suspends for as long as the
 * flow keeps emitting.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.MutableState
import com.welbezo.shared.shareablebetslip.DefaultSharedBetslipAvailableService
import kotlinx.coroutines.CoroutineScope

class SharedBetslipAvailabilityCollector(
    private val sharedBetslipAvailable: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DefaultSharedBetslipAvailableService
            .get()
            .availability
            .collect(AvailabilityFlowCollector(sharedBetslipAvailable, 0))
    }
}
