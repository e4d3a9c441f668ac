/*
 * Replaces the view model's state with DismissedEvent, whatever the current state was.
 */
package com.welbezo.sportsbook.android.viewmodels

import kotlinx.coroutines.flow.update

internal class ClearLoadingStateAction(
    private val viewModel: SignUpBonusViewModel
) {

    suspend fun run() {
        viewModel.state.update {
            DismissedEvent.instance
        }
    }
}
