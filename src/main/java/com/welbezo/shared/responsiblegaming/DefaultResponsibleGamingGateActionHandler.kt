/*
 * Turns client inputs from a responsible-gaming limits gate into new screen state and submits the
 * chosen limits. handleAction reads Loaded view data from localViewStateFlow, applies the input's
 * transform, passes the result through updateConfirmButtonState and writes it back as a Loaded
 * state. Submit also launches a coroutine in coroutineScope that either declines limits or
 * validates and submits them. Results go out through emitAction, and failures set the confirm
 * button back to ENABLED through onSubmitFailure.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.usecase.SetLimitsUseCaseBundle
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateAction.OnLogout
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateAction.SubmitLimitsFailure
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput.ClientLoggedOut
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput.ExpandOrCollapseLimit
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput.SetExplicitDeclineChecked
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput.SetLimit
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput.Submit
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateButtonState.ENABLED
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateButtonState.LOADING
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenErrorData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.model.expandOrCollapseLimit
import com.welbezo.shared.responsiblegaming.model.limitSelections
import com.welbezo.shared.responsiblegaming.model.setExplicitDeclineChecked
import com.welbezo.shared.responsiblegaming.model.setLimitsOn
import com.welbezo.shared.responsiblegaming.model.toLimitDomainType
import com.welbezo.shared.responsiblegaming.model.updateConfirmButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DefaultResponsibleGamingGateActionHandler(
    private val coroutineScope: CoroutineScope,
    override val consumer: (action: ResponsibleGamingGateAction) -> Unit,
    val localViewStateFlow: MutableStateFlow<ViewState<ResponsibleGamingGateScreenViewData, ResponsibleGamingGateScreenErrorData>>,
    private val placement: RGGatePlacement,
    private val limitsDomainActions: LimitsDomainActions,
    private val rgActions: ResponsibleGamingDomainActions,
    private val kycDomainActions: KycDomainActions
) : ResponsibleGamingGateActionHandler {
    override fun handleAction(input: ResponsibleGamingGateClientInput) {
        when (input) {
            // Logout is handled before the view-state check, so it is forwarded even when the
            // screen holds no Loaded data.
            ClientLoggedOut -> {
                emitAction(OnLogout)
                return
            }
            else -> {}
        }

        val loadedVS = (localViewStateFlow.value as? ViewState.Loaded<*>)
        // If the flow is not Loaded or holds another view data type, the input is dropped and
        // nothing is written back.
        var viewData = loadedVS?.viewData as? ResponsibleGamingGateScreenViewData ?: return

        when (input) {
            is SetExplicitDeclineChecked -> viewData = viewData.setExplicitDeclineChecked(input)
            is ExpandOrCollapseLimit -> viewData = viewData.expandOrCollapseLimit(input)
            is SetLimit -> viewData = viewData.setLimitsOn(input)
            Submit -> {
                val limitWidgets = viewData.widgets
                // Widgets are split three ways. Those that are not pre-populated become new
                // limits, pre-populated ones with a value become edits, and pre-populated ones
                // that were emptied become deactivations. For example, A (new), B (pre-populated,
                // set) and C (pre-populated, cleared) give new=[A], edit=[B], deactivated=[C's
                // type].
                val newWidgets = limitWidgets.filter { !it.isPrePopulated }.limitSelections()
                val editWidgets =
                    limitWidgets.filter { it.isPrePopulated && !it.isEmpty }.limitSelections()
                val deactivatedWidgets =
                    limitWidgets.filter { it.isPrePopulated && it.isEmpty }.map { it.toLimitDomainType() }

                submitResponsibleGamingLimits(
                    SetLimitsUseCaseBundle(
                        newWidgets,
                        editWidgets,
                        deactivatedWidgets
                    )
                )
                // The button shows LOADING while the launched submission runs, and onSubmitFailure
                // later returns it to ENABLED.
                viewData = viewData.copy(confirmButtonState = LOADING)
            }
            ClientLoggedOut -> {
                // do nothing
            }
        }

        // Every input that reaches this point, Submit included, passes through
        // updateConfirmButtonState before it is published.
        viewData = viewData.updateConfirmButtonState()
        localViewStateFlow.value = viewData.toLoadedViewState()
    }

    /**
     * The button is re-enabled only if the screen still holds Loaded view data, but the error is
     * emitted either way.
     */
    private fun onSubmitFailure(error: SubmitLimitsFailure) {
        val loadedVS = localViewStateFlow.value as? ViewState.Loaded<*>
        val viewData = loadedVS?.viewData as? ResponsibleGamingGateScreenViewData

        if (viewData != null) {
            val newViewData = viewData.copy(confirmButtonState = ENABLED)
            localViewStateFlow.value = newViewData.toLoadedViewState()
        }

        emitAction(error)
    }

    private fun submitResponsibleGamingLimits(bundle: SetLimitsUseCaseBundle) {
        coroutineScope.launch {
            // When the bundle reports isEmpty, the gate is treated as declined, so declineLimits
            // is called instead of submitLimits.
            if (bundle.isEmpty) {
                limitsDomainActions.declineLimits().onSuccess {
                    rgActions.trackRGGateLimitsDismissed()
                    rgActions.recordRgGateCompleted(placement)
                    emitAction(ResponsibleGamingGateAction.SubmitLimitsSuccess)
                    // On success the steps run in order: tracking, recording completion for this
                    // placement, emitting success, then marking the user as prompted for limits.
                    kycDomainActions.setUserPromptedForLimits()
                }.onFailure {
                    onSubmitFailure(SubmitLimitsFailure.Unknown)
                }
            } else {
                val limits = bundle.newLimits.plus(bundle.editLimits)
                // Each new or edited amount is checked against the current limits plus every
                // proposed limit, so the whole resulting set is taken into account.
                val allCurrentLimits = limitsDomainActions.currentLimits.plus(limits)
                val isValidLimitAmounts = limits.map {
                    limitsDomainActions.isLimitAmountValid(it.value.toFloat(), it.type, allCurrentLimits)
                }

                // The inputs are valid only when no check returned false, and an empty list counts
                // as valid. For example, [true, false] makes find return false, which is not null,
                // so the result is InvalidInputs.
                val isValidInputs = isValidLimitAmounts.isEmpty() || isValidLimitAmounts.find { !it } == null

                if (isValidInputs) {
                    limitsDomainActions.submitLimits(bundle)
                        .onSuccess {
                            rgActions.trackRGGateLimitsSet()
                            rgActions.recordRgGateCompleted(placement)
                            emitAction(ResponsibleGamingGateAction.SubmitLimitsSuccess)
                            kycDomainActions.setUserPromptedForLimits()
                        }.onFailure {
                            onSubmitFailure(SubmitLimitsFailure.Unknown)
                        }
                } else {
                    // Invalid amounts never reach submitLimits. The button is re-enabled and
                    // InvalidInputs is emitted instead of Unknown.
                    onSubmitFailure(SubmitLimitsFailure.InvalidInputs)
                }
            }
        }
    }
}
