package com.welbezo.sportsbook.android.shareablebetslip

import com.welbezo.shared.shareablebetslip.SharedBetslipConsumerActions

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] implementation that handles [SharedBetslipConsumerActions].
 *
 * Both dismiss and navigate actions invoke [onAction].
 *
 * @param onAction A callback function to be invoked when a dismiss or navigate action is received.
 */
class DismissCollector(
    val onAction: () -> Unit
) : FlowCollector<SharedBetslipConsumerActions> {

    /**
     * Handles the emitted [value].
     *
     * @param value The action that was emitted.
     */
    override suspend fun emit(value: SharedBetslipConsumerActions) {
        // The Navigate payload is ignored here; both actions run the same onAction with no
        // argument, so the handler cannot tell them apart.
        when (value) {
            SharedBetslipConsumerActions.Dismiss -> onAction()
            is SharedBetslipConsumerActions.Navigate -> onAction()
        }
    }
}
