/*
 * Turns the edit-limit screen's input events into state changes and one-off actions. Plain UI
 * events are answered at once with a bottom sheet or close action, while cancel, delete and save
 * first publish a rebuilt view state from the provider and then run the domain call in a coroutine
 * on the given scope. Success emits Close, and failure publishes a fresh provider state. The
 * repository holds the typed amount between UpdateInput and SetLimit, so SetLimit reads whatever
 * the last UpdateInput stored.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.model.LimitsConstants
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.limitsV2.provider.EditLimitScreenViewDataProviderV2
import com.welbezo.shared.limitsV2.repository.EditLimitsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; the entered amount lives in the repository, and the screen state goes
 * into the shared viewStateFlow that the screen observes.
 */
internal class DefaultEditLimitsActionHandler(
    override val consumer: (EditLimitsActions) -> Unit,
    private val viewStateFlow: MutableStateFlow<ViewState<EditLimitScreenViewDataV2, Unit>>,
    private val scope: CoroutineScope,
    private val actions: LimitsDomainActions,
    private val provider: EditLimitScreenViewDataProviderV2,
    private val repository: EditLimitsRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
) : EditLimitsActionHandler {

    /**
     * Each branch either emits an action directly or updates viewStateFlow; a null from the
     * provider leaves the current view state unchanged.
     */
    override fun handleAction(input: EditLimitsInputActions) {
        when (input) {
            is EditLimitsInputActions.UpdateInput -> {
                // A blank field or the literal text "null" is stored as "0", so later parsing in
                // SetLimit sees a zero amount rather than an empty string.
                val value = if (input.input == "null" || input.input.isEmpty()) "0" else input.input
                repository.amount = value

                // The provider is expected to read the updated repository amount, so this must
                // come after the assignment above.
                provider()?.let {
                    viewStateFlow.value = it.toLoadedViewState()
                }
            }
            EditLimitsInputActions.CancelLimitUpdate ->
                emitAction(EditLimitsActions.ShowBottomSheet(LimitsConstants.cancelUpdateBottomSheet))
            EditLimitsInputActions.KeepUpdate -> emitAction(EditLimitsActions.CloseBottomSheet)
            EditLimitsInputActions.ConfirmCancel -> {
                // The sheet is closed before the loading state is shown, so the spinner is not
                // hidden behind the sheet.
                emitAction(EditLimitsActions.CloseBottomSheet)

                provider(loading = true)?.let {
                    viewStateFlow.value = it.toLoadedViewState()
                }

                scope.launch {
                    actions.confirmLimitUpdate(actions.workingLimitType, false)
                        .onSuccess {
                            emitAction(EditLimitsActions.Close)
                        }
                        .onFailure {
                            provider(true)?.let {
                                viewStateFlow.value = it.toLoadedViewState()
                            }
                        }
                }
            }
            // Only shows a confirmation sheet; the deletion itself happens in ConfirmDelete.
            EditLimitsInputActions.DeleteLimit ->
                emitAction(
                    EditLimitsActions.ShowBottomSheet(
                        LimitsConstants.deleteLimitBottomSheet(actions.workingLimitType)
                    )
                )
            EditLimitsInputActions.ConfirmDelete -> {
                emitAction(EditLimitsActions.CloseBottomSheet)

                provider(loading = true)?.let {
                    viewStateFlow.value = it.toLoadedViewState()
                }

                scope.launch {
                    actions.deleteLimit(actions.workingLimitType)
                        .onSuccess {
                            emitAction(EditLimitsActions.Close)
                        }
                        .onFailure {
                            provider(true)?.let {
                                viewStateFlow.value = it.toLoadedViewState()
                            }
                        }

                    // This call comes after the onSuccess/onFailure chain in the same coroutine,
                    // so it runs whether or not the deletion succeeded.
                    limitsAnalyticDomainActions.trackLimitDeleted(actions.workingLimitType)
                }
            }
            EditLimitsInputActions.SetLimit -> {
                // The limit type and its current stored entry are read before the coroutine starts
                // and before editLimit, so the analytics below can report the value as it was
                // before the edit.
                val workingLimitType = actions.workingLimitType
                val currentLimit = actions.currentLimits.firstOrNull {
                    it.type == workingLimitType
                }

                // Usage limits are stored as the entered amount multiplied by 60
                val newAmount = when (actions.workingLimitType.superType) {
                    LimitSuperType.USAGE -> {
                        // A non-integer entry gives null and becomes 0; for example "2" becomes
                        // "120", but "1.5" becomes "0" and leads to the delete sheet.
                        val minutes = (repository.amount.toIntOrNull() ?: 0) * 60
                        minutes.toString()
                    }
                    else -> {
                        repository.amount.getSanitizedAmount()
                    }
                }

                scope.launch {
                    // Both checks are needed because a sanitized amount such as "0.00" is not
                    // equal to "0" but parses to 0.0; a zero amount offers deletion instead of
                    // saving.
                    if (newAmount == "0" ||
                        newAmount.toDoubleOrNull() == 0.0) {
                        emitAction(
                            EditLimitsActions.ShowBottomSheet(
                                LimitsConstants.deleteLimitBottomSheet(workingLimitType)
                            )
                        )
                    } else {
                        provider(loading = true)?.let {
                            viewStateFlow.value = it.toLoadedViewState()
                        }

                        actions.editLimit(newAmount)
                            .onSuccess {
                                emitAction(EditLimitsActions.Close)

                                val previousAmount = when (workingLimitType.superType) {
                                    LimitSuperType.USAGE -> {
                                        // Converts the stored value back for reporting with
                                        // integer division, so "150" becomes "2"; a missing limit
                                        // or unparseable value falls back to "0".
                                        val minutes = currentLimit?.value?.toIntOrNull()?.div(60)
                                        minutes?.toString().ifNullOrBlankThen("0")
                                    }
                                    else -> currentLimit?.value ?: ""
                                }

                                val newAmountUi = when (workingLimitType.superType) {
                                    LimitSuperType.USAGE -> {
                                        // Uses the same division as the previous amount, so a
                                        // saved "120" is reported as "2" and both amounts share
                                        // one scale.
                                        val hours = newAmount.toIntOrNull()?.div(60)
                                        hours.toString().ifNullOrBlankThen("0")
                                    }
                                    else -> newAmount
                                }

                                // Reads the limit type from actions again rather than from the
                                // captured workingLimitType.
                                limitsAnalyticDomainActions.limitSetCompleted(
                                    actions.workingLimitType.subType,
                                    previousAmount,
                                    newAmountUi
                                )
                            }
                            .onFailure {
                                provider(true)?.let {
                                    viewStateFlow.value = it.toLoadedViewState()
                                }
                            }
                    }
                }
            }
        }
    }
}
