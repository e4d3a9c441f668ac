package com.welbezo.sportsbook.android.wallet.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.TransactionDetailViewInteractor
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.TransactionNavigation
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FancashDetailsRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class WalletViewModel : ViewModel(), KoinComponent {

    /**
     * Property initialisers run in order, so the interactor already exists when actionEvents is
     * read from it.
     */
    val interactor: TransactionDetailViewInteractor = TransactionDetailViewInteractor.get()

    val scope: CoroutineScope = viewModelScope

    val viewState: MutableState<ViewState<DetailedTransactionViewData, Unit>> = mutableStateOf(ViewState.Loading())

    val actionEvents = interactor.actionEvents

    // uiState is the same object as viewState. Both always hold the same value, starting at
    // Loading.
    val uiState: MutableState<ViewState<DetailedTransactionViewData, Unit>> = viewState

    fun load() {
        // Each call reconfigures the interactor and then starts another block. Repeated calls are
        // neither merged nor cancelled here.
        interactor.config(false, false)
        // Launch the load block in the view model's scope: the interactor loads the staged
        // transaction's details, and each state it publishes becomes the screen's state.
        scope.launch {
            interactor.initialize()
            interactor.detailedTransaction.collect { viewState.value = it }
        }
    }

    /** Input from the details screen (its button) goes to the interactor. */
    fun onAction(input: TransactionDetailActionInput) {
        interactor.itemSelected(input)
    }

    /**
     * A FanCash transaction row was tapped: its action stages the row's detail, and SHOW_DRAWER opens
     * the FanCash details screen, which loads the staged detail.
     */
    fun onTransactionSelected(item: SimpleTransactionItemViewData, navController: NavController) {
        when (item.clickedAction()) {
            TransactionNavigation.SHOW_DRAWER -> navController.navigate(FancashDetailsRoute(item.sid.orEmpty()).getRoute())
        }
    }
}
