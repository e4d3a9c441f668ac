package com.welbezo.shared.betslip.interactor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal completion logging for the betslip view data flow.
 */
internal suspend fun FlowCollector<*>.onBetslipViewDataCompleted(error: Throwable?) {
    // printStackTrace prints as a side effect, so the message shows Unit, or null on normal
    // completion.
    println("Betslip view data completed ${error?.printStackTrace()}")
}
