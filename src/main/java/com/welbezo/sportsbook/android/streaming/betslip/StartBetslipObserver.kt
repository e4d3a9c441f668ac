/*
 * Starts collecting the interactor's action events in the given scope and routes Dismiss actions
 * to dismissAction.
 */
package com.welbezo.sportsbook.android.streaming.betslip

import com.welbezo.shared.blitz.StreamingBetslipOverlayInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartBetslipObserver(
    private val scope: CoroutineScope,
    private val interactor: StreamingBetslipOverlayInteractor,
    private val dismissAction: () -> Unit
) {

    operator fun invoke() {
        // The coroutine stays active until actionEvents completes or scope is cancelled; each
        // invoke starts another collector.
        scope.launch {
            interactor.actionEvents.collect(DismissActionCollector(this@StartBetslipObserver.dismissAction))
        }
    }

}
