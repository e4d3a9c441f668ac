/*
 * Sets the bonus-bet flow flag from the view model, then clears the loading flag.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel

suspend fun LoadStandardBetFlagEffect(
    transactionsViewModel: BonusBetFlowViewModel,
    isNotBonusBetStandardFlow: MutableState<Boolean>,
    isLoading: MutableState<Boolean>
) {
    // Stored inverted, so it is true when the standard flow is not enabled.
    isNotBonusBetStandardFlow.value = !transactionsViewModel.isStandardFlowEnabled()
    isLoading.value = false
}
