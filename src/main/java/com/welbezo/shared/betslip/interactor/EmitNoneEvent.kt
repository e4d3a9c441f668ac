/*
 * Emits BetslipEvent.None into the receiving collector, suspending until it is accepted.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.BetslipEvent
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<BetslipEvent>.emitNoneEvent() = emit(BetslipEvent.None)
