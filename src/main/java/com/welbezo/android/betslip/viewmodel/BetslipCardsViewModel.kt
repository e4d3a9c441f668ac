package com.welbezo.android.betslip.viewmodel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.feature.betslip.core.BetslipCardsInteractor
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipSheetState
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard
import com.welbezo.shared.feature.betslip.core.models.loading.BetslipLoadingOverlayViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BetslipSheetActions

class BetslipCardsViewModel(
    val interactor: BetslipCardsInteractor,
    val sheetActions: BetslipSheetActions,
    val navigateTo: (Any) -> Unit,
) : ViewModel() {

    val sharedEvents = sharedFlow<Int>()

    val events = sharedEvents

    val itemStates = LinkedHashMap<Any, Int>()

    val sheetFlags = BetslipSheetFlags()

    val adapter = BetslipSheetAdapter(sheetFlags)

    /**
     * Started eagerly with null as the initial value, so collectors see null until the
     * interactor's first preview arrives.
     */
    val previewCards = flow<PreviewBetslipCard?> { interactor.previewViewData.collect(PreviewCardCollector(this)) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Also started eagerly with null, which stays until the screen data flow first emits.
     */
    val screenData =
        (SourceFlow(interactor.screenViewData.asStateFlow(), 0) as Flow<BetslipCardsScreenData?>).onEach {
            CardIndexer(this).index(it)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val sheetState = mutableStateOf<Any?>(null)
    /**
     * This is the same state object as sheetState, so writing through either name changes both.
     */
    val selection = sheetState

    val errorState = MutableStateFlow<Any?>(null)

    val errorStateView = errorState

    /**
     * The loading overlay that ShowLoading put in [sheetState], null once DismissLoading cleared it.
     */
    val loadingOverlay = snapshotFlow { sheetState.value as? BetslipLoadingOverlayViewData }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Runs on viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch { ActionEventCollector(this@BetslipCardsViewModel).collect(this) }
    }

    /**
     * Inputs that are not BetslipActionInput are dropped without any effect.
     */
    fun handleAction(input: ActionInput) {
        (input as? BetslipActionInput)?.let { interactor.itemSelected(it) }
    }

    fun actionInput(input: ActionInput) = handleAction(input)

    /**
     * The sheet's inputs: a selected input carries the sheet state current when it arrives.
     */
    fun onAction(input: ActionInput, sheetState: BetslipSheetState) {
        handleAction((input as? BetslipActionInput.InputSelected)?.copy(sheetState = sheetState) ?: input)
    }

    /**
     * The sheet settled: hidden dismisses the betslip (with the screen's dismiss action, null before
     * any screen data); dropping to the half sheet also closes the keyboard.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun onSheetStateChange(value: SheetValue, onAction: (ActionInput) -> Unit) {
        when (value) {
            SheetValue.Hidden -> interactor.betslipDismissed(screenData.value?.dismissAction)
            SheetValue.PartiallyExpanded -> onAction(BetslipActionInput.DismissKeyboard)
            SheetValue.Expanded -> Unit
        }
    }

    /**
     * Dismisses the sheet on screens without the bottom nav bar (as HideBottomNavCoroutine does).
     */
    fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            sheetActions.dismiss()
        }
    }

    /**
     * Sends the shown preview card's visibleAction (as PreviewBetslipActionCoroutine does).
     */
    fun onPreviewCardChanged(previewCard: PreviewBetslipCard?) {
        previewCard?.visibleAction?.let { actionInput(it) }
    }

    /**
     * The preview card sends its tap or delete action here.
     */
    fun onPreviewCardClick(action: Any?) {
        (action as? ActionInput)?.let { actionInput(it) }
    }

}
