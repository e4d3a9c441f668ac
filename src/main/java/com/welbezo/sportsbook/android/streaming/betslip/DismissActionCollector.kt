/*
 * Flow collector that runs the given callback when a Dismiss action arrives.
 */
package com.welbezo.sportsbook.android.streaming.betslip

import com.welbezo.shared.blitz.StreamingBetslipOverlayConsumerAction
import kotlinx.coroutines.flow.FlowCollector

internal class DismissActionCollector(
    private val dismissAction: () -> Unit
) : FlowCollector<StreamingBetslipOverlayConsumerAction> {

    override suspend fun emit(action: StreamingBetslipOverlayConsumerAction) {
        // None is received and ignored, so only Dismiss reaches dismissAction.
        when (action) {
            StreamingBetslipOverlayConsumerAction.Dismiss -> this.dismissAction()
            StreamingBetslipOverlayConsumerAction.None -> Unit
        }
    }

}
