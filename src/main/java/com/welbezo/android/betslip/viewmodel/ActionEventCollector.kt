/*
 * Collects the interactor's action events, passing each to an ActionCollector that shares the
 * given scope.
 */
package com.welbezo.android.betslip.viewmodel

import kotlinx.coroutines.CoroutineScope

@JvmInline
value class ActionEventCollector constructor(private val viewModel: BetslipCardsViewModel) {
    suspend fun collect(scope: CoroutineScope) {
        viewModel.interactor.actionEvents.collect(ActionCollector(viewModel, scope))
    }
}
