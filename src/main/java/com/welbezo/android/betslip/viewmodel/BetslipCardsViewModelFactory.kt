/*
 * Builds BetslipCardsViewModel instances for ViewModelProvider, passing on the interactor, sheet
 * actions and navigation callback given to this factory.
 */
package com.welbezo.android.betslip.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welbezo.shared.feature.betslip.core.BetslipCardsInteractor
import unnamed.BetslipSheetActions

class BetslipCardsViewModelFactory(
    private val interactor: BetslipCardsInteractor,
    private val actions: BetslipSheetActions,
    private val navigateTo: (Any) -> Unit,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that a BetslipCardsViewModel cannot be assigned to, such as
        // an unrelated ViewModel.
        if (modelClass.isAssignableFrom(BetslipCardsViewModel::class.java) != true) throw IllegalArgumentException("Unknown ViewModel class")
        return BetslipCardsViewModel(interactor, actions, navigateTo) as T
    }

}
