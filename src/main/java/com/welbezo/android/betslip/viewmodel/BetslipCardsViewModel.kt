package com.welbezo.android.betslip.viewmodel

import androidx.appcompat.app.P
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.J2
import androidx.work.impl.v
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.feature.betslip.core.BetslipCardsInteractor
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BetslipSheetActions

internal class BetslipCardsViewModel(
    private val interactor: BetslipCardsInteractor,
    val sheetActions: BetslipSheetActions,
    val navigateTo: (Any) -> Unit,
) : ViewModel() {

    private val sharedEvents = sharedFlow<Any>()

    val events = sharedEvents

    val itemStates = LinkedHashMap<Any, Any>()

    private val scheduler = v(2)

    val adapter = P(scheduler)

    /**
     * Started eagerly with null as the initial value, so collectors see null until the
     * interactor's first preview arrives.
     */
    private val previewCards = PublisherFlow(interactor.previewViewData, 0).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Also started eagerly with null, which stays until the screen data flow first emits.
     */
    val screenData =
        J2(
            6,
            ScreenDataFlow(interactor.screenViewData.asStateFlow(), 0),
            CardIndexer(this, null)
        ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val sheetState = mutableStateOf<Any?>(null)
    /**
     * This is the same state object as sheetState, so writing through either name changes both.
     */
    val selection = sheetState

    private val errorState = MutableStateFlow<Any?>(null)

    val errorStateView = errorState

    init {
        // Runs on viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch(block = ActionEventCollector(this, null))
    }

    /**
     * Inputs that are not BetslipActionInput are dropped without any effect.
     */
    fun handleAction(input: ActionInput) {
        (input as? BetslipActionInput)?.let { interactor.itemSelected(it) }
    }

}
