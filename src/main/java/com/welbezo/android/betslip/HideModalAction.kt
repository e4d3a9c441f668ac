/*
 * A no-argument callback that sets the given view model's errorState value to null when invoked.
 */
package com.welbezo.android.betslip

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel

class HideModalAction(private val viewModel: BetslipCardsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.errorState.value = null
    }
}
