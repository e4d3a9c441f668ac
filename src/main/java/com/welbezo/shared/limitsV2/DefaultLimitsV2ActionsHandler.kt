/*
 * Turns limit-screen input actions into navigation actions, analytics events and limit confirm or
 * cancel requests. For add and edit, it resolves a LimitType from the input string and stores it
 * in actions.workingLimitType before emitting navigation, so the next screen can read that type.
 * Confirm and cancel run as coroutines in scope. Each one publishes a loading view state, calls
 * confirmLimitUpdate, then either refreshes the limits or publishes an error state.
 * repository.updatedLimit is set only after a successful confirm whose pending amount is non-zero.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.shared.limitsV2.provider.LimitScreenViewDataViewDataProvider
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultLimitsV2ActionsHandler(
    override val consumer: (LimitsV2Actions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<LimitScreenViewData, Unit>>,
    private val scope: CoroutineScope,
    val actions: LimitsDomainActions,
    val provider: LimitScreenViewDataViewDataProvider,
    private val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
    val repository: AddLimitsRepository
) : LimitsV2ActionsHandler {
    override fun handleAction(input: LimitsV2InputActions) {
        when (input) {
            is LimitsV2InputActions.AddLimit -> {
                // Add matches either the exact entry name or its superType name. A supertype
                // string selects the first entry, in declaration order, whose superType has that
                // name. A string that matches nothing is ignored with no navigation.
                val type = LimitType.entries.firstOrNull { it.name == input.type || it.superType.name == input.type }
                if (type != null) {
                    actions.workingLimitType = type
                    emitAction(LimitsV2Actions.GoToAddLimitScreen)
                    limitsAnalyticDomainActions.trackLimitSelected(type)
                }
            }
            is LimitsV2InputActions.EditLimit -> {
                // Edit accepts only an exact entry name, unlike add.
                val type = LimitType.entries.firstOrNull { it.name == input.type }
                if (type != null) {
                    actions.workingLimitType = type
                    emitAction(LimitsV2Actions.GoToEditLimitScreen)
                    limitsAnalyticDomainActions.trackLimitSelected(type)
                }
            }

            LimitsV2InputActions.LimitHistoryPressed -> emitAction(LimitsV2Actions.GoToLimitHistory)
            LimitsV2InputActions.NoAction -> { }
            is LimitsV2InputActions.ConfirmLimit -> scope.launch { confirmOrCancelLimit(input.id, true) }
            is LimitsV2InputActions.CancelLimit -> scope.launch { confirmOrCancelLimit(input.id, false) }
            // The sheet's button carries OperatorLimitInfoBottomSheetButtonPressed, which comes
            // back through handleAction and emits CloseBottomSheet.
            LimitsV2InputActions.OperatorLimitInfoIconPressed -> {
                emitAction(
                    LimitsV2Actions.ShowOperatorLimitInfoBottomSheet(
                        BottomSheetViewData(
                            TextItemViewData("What is a safety limit?", typography = Typography.HEADLINE_H5),
                            TextItemViewData("If we detect sudden or unexplained changes in wagering habits (such as betting larger than usual amounts, etc.), we may enact a limit on how much or how often you can wager.", typography = Typography.P2),
                            ButtonTemplates().active(text = "Ok, got it").withAction(LimitsV2InputActions.OperatorLimitInfoBottomSheetButtonPressed),
                            null,
                            true
                        )
                    )
                )
            }
            LimitsV2InputActions.OperatorLimitInfoBottomSheetButtonPressed -> emitAction(LimitsV2Actions.CloseBottomSheet)
        }
    }


    private suspend fun confirmOrCancelLimit(id: String, isConfirming: Boolean) {
        // An id that matches no entry name, or resolves to UNKNOWN, returns without changing the
        // view state.
        val type = LimitType.entries.firstOrNull { it.name == id } ?: return
        if (type == LimitType.UNKNOWN) {
            return
        }
        // The loading pair records which type is in progress and whether it is being confirmed
        // (true) or cancelled (false). The state is built from the limits as they were before the
        // update.
        viewStateFlow.value = provider(limits = actions.currentLimits, loading = Pair(type, isConfirming)).toLoadedViewState()
        actions.confirmLimitUpdate(type, isConfirming)
            .onSuccess {
                if (isConfirming) {
                    val pendingAmount = actions.currentLimits.firstOrNull { it.type == type }?.pendingAmount
                    // toFloatOrNull gives null for non-numeric text, and null != 0f, so "abc"
                    // counts as non-zero, while "0" or "0.00" gives 0f and is skipped.
                    if (pendingAmount != null && pendingAmount.toFloatOrNull() != 0f) {
                        repository.updatedLimit = type
                    }
                }
                actions.refreshLimits()
            }
            .onFailure {
                // The error state is rebuilt without the loading argument and with showError set.
                viewStateFlow.value = provider(limits = actions.currentLimits, showError = true).toLoadedViewState()
            }
    }
}
