package com.welbezo.sportsbook.android.shareablebetslip

import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor

import kotlinx.coroutines.CoroutineScope

/**
 * Collector for handling action events related to a shared betslip builder.
 *
 * @property interactor The interactor for the shared betslip builder.
 * @property dismissAction A callback to handle dismiss actions.
 */
public class ActionEventCollector(
    private val interactor: SharedBetslipBuilderInteractor,
    private val dismissAction: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collects the action events from the [interactor] and delegates them to a [DismissCollector].
     */
    override suspend fun invoke(scope: CoroutineScope) = interactor.actionEvents.collect(
        DismissCollector(dismissAction)
    )
}
