/*
 * Adapts the view model's item selection to a one-argument callback that forwards each screen
 * input unchanged.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput

internal class ItemSelectedFunction(private val viewModel: CasinoGameScreenViewModel) :
    (CasinoGameScreenActionInput) -> Unit {
    override fun invoke(p0: CasinoGameScreenActionInput) {
        viewModel.itemSelected(p0)
    }
}
