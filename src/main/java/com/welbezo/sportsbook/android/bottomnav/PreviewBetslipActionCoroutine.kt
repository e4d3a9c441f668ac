/*
 * Sends the preview card's visible action to the betslip view model's actionInput. When the
 * preview data or its visible action is null, nothing is sent, and the scope argument goes unused.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard
import kotlinx.coroutines.CoroutineScope

class PreviewBetslipActionCoroutine(
    private val previewData: PreviewBetslipCard?,
    private val viewModel: BetslipCardsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        previewData
            ?.visibleAction
            ?.let { action ->
                viewModel.actionInput(action)
            }
    }
}
