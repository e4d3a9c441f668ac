/*
 * Passes each interactor action event to the delegate; collectActions suspends until cancelled and
 * never returns normally.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.shared.core.ActionScreenInteractor

internal class ActionEventCollector(
    private val interactor: ActionScreenInteractor<Any, Any, Any>,
    private val delegate: suspend (Any) -> Unit
) {
    suspend fun collectActions(): Nothing =
        interactor.actionEvents.collect(delegate)
}
