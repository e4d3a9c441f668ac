/*
 * Dismisses the betslip sheet through the view model's sheet actions only when the current screen
 * has no bottom navigation bar; otherwise it does nothing.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import kotlinx.coroutines.CoroutineScope

class HideBottomNavCoroutine(
    private val isScreenWithBottomNavBar: Boolean,
    private val viewModel: BetslipCardsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!isScreenWithBottomNavBar) {
            viewModel.sheetActions.dismiss()
        }
    }
}
