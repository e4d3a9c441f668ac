/*
 * Packs many small click handlers into one function object. A case number picks the handler, and
 * two untyped slots carry the item or state and the target that receives the result. Calling it
 * casts both slots to the types that case expects, then does one of four things: forwards an
 * action, updates a Compose state, launches a sheet animation or logs an analytics event. Only
 * case 22 has its own typed constructor. Every other case depends on the caller pairing the right
 * index with matching objects, so a mismatched payload fails with a ClassCastException when the
 * handler runs, not when it is built.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.settings.RadioButtonViewData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.model.AvailableMethodViewData
import com.welbezo.shared.depositlimits.model.RestrictedMethodViewData
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData
import com.welbezo.shared.limitsV2.AddLimitsInputActions
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.AddLimitItemViewData
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.limitsV2.model.LimitItemViewDataV2
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFAOptionViewData
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import com.welbezo.shared.mybets.MyBetsAdditionalBetAction
import com.welbezo.shared.mybets.model.MyBetsCancelCashout
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.ftue.model.FirstTimeUXViewData
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorInputActions
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingToolsItemViewData
import com.welbezo.shared.responsiblegaming.model.TimeUnit
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.sportsbook.android.bottomnav.screens.limits.parseLimitType
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingScreen
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because case 13 uses ModalBottomSheetState, an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
class KycActionDispatcher(val caseIndex: Int, val callback: Any?, val payload: Any?) : () -> Unit {

    /**
     * Builds case 22 with the payload and callback arguments in the reverse order of the primary
     * constructor.
     */
    constructor(payload: RestrictedMethodViewData, callback: (DepositMethodLimitScreenInputActions) -> Unit) : this(22, callback, payload)

    // Each case is one click handler: [payload] is the clicked item or state, [callback] receives the result.
    override fun invoke() {
        // Any caseIndex outside 0 to 28, including a negative one, reaches the else branch and is
        // handled as a radio button selection.
        when (caseIndex) {
            0 -> {
                (callback as (Any?) -> Unit).invoke((payload as DuplicateAccountScreenData).button.action)
            }
            1 -> {
                // A disabled button leaves onClick null, so nothing runs; a null callback also
                // results in no call.
                val onClick = if (!(payload as KycButtonState).isDisabled) callback as (() -> Unit)? else null
                onClick?.invoke()
            }
            2 -> {
                // The state is read at click time, so the callback gets the current text rather
                // than the text present when the dispatcher was built.
                val prefillText = (payload as MutableState<String>).value
                (callback as (String) -> Unit).invoke(prefillText)
            }
            3 -> {
                (callback as (AddLimitsInputActions) -> Unit).invoke((payload as AddLimitItemViewData).action)
            }
            4 -> {
                (callback as (LimitsV2InputActions) -> Unit).invoke((payload as LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData).editAction)
            }
            5 -> {
                (callback as (LimitsV2InputActions) -> Unit).invoke((payload as LimitItemViewDataV2).action)
            }
            // The callback slot may hold null here, in which case the click is ignored.
            6 -> {
                (callback as ((Any?) -> Unit)?)?.invoke((payload as BetLegItemViewData).id)
            }
            // Wraps the chosen option's id in an EnrollmentOptionSelected action rather than
            // passing a prebuilt action.
            7 -> {
                (callback as (MfaEnrollmentScreenInputActions) -> Unit).invoke(MfaEnrollmentScreenInputActions.EnrollmentOptionSelected((payload as MFAOptionViewData).id))
            }
            // The !! throws a NullPointerException if manageAccountLink has no action; a non-null
            // action is then cast to MfaEnrollmentScreenInputActions.
            8 -> {
                (callback as (MfaEnrollmentScreenInputActions) -> Unit).invoke((payload as MFAEnrollmentContentViewData.MFAEnrollmentOptions).manageAccountLink.action!! as MfaEnrollmentScreenInputActions)
            }
            9 -> {
                (callback as (MfaEnrollmentScreenInputActions) -> Unit).invoke((payload as MFAEnrollmentScreenViewData.MFASuccessScreen).navigationButton.action)
            }
            10 -> {
                // The slot roles are swapped in this case: callback holds the
                // MyBetsAdditionalAction and payload holds the modal state.
                val additionalAction = callback as MyBetsAdditionalAction
                // ShowModal puts its view data into the modal state, while None writes null to it.
                val viewData = when (additionalAction.actionType) {
                    is MyBetsAdditionalBetAction.ShowModal -> (additionalAction.actionType as MyBetsAdditionalBetAction.ShowModal).viewData
                    is MyBetsAdditionalBetAction.None -> null
                }
                (payload as MutableState<ModalViewData?>).value = viewData
            }
            11 -> {
                (callback as (String) -> Unit).invoke((payload as MyBetsCancelCashout).id)
            }
            12 -> {
                (callback as (Any?) -> Unit).invoke((payload as PointsBetMigrationScreenData).button.action)
            }
            13 -> {
                // show() suspends while the sheet animates, so it runs in a coroutine launched on
                // the scope held in callback, and invoke returns before the sheet is fully open.
                val sheetState = payload as ModalBottomSheetState
                (callback as CoroutineScope).launch {
                    sheetState.show()
                }
            }
            // Here callback is the interactor itself, and the button's action must be a
            // MyReferralsClientInput or the cast fails.
            14 -> {
                (callback as MyReferralsInteractor).itemSelected((payload as ButtonWithAction<*>).action as MyReferralsClientInput)
            }
            15 -> {
                (callback as (Any?) -> Unit).invoke((payload as PromoDetailViewData.ReferAFriendPromoDetailsViewData<*>).button.action)
            }
            16 -> {
                (callback as (Any?) -> Unit).invoke((payload as FirstTimeUXViewData).continueButton.action)
            }
            // The flag is set to true before the interactor is asked to navigate to KYC.
            17 -> {
                (payload as MutableState<Boolean>).value = true
                (callback as GlobalPromptContainerInteractor).itemSelected(GlobalPromptContainerInteractorInputActions.OnNavigateToKyc)
            }
            18 -> {
                // Only logs an event; nothing is deleted in this case.
                val limitTypeName = (payload as MutableState<String?>).value
                // A null limit name is parsed as an empty string.
                val userLimitType = parseLimitType(limitTypeName ?: "")
                val viewModel = callback as UserLimitsViewModel
                val tracker = viewModel.analytics
                // When loginStore is null, FAN_ID and PLAYER_ID are both sent as empty strings
                // instead of being left out of the map.
                val eventProps = mapOf(
                    EventParams.USER_LIMIT_TYPE.key to CoreAnalyticProperty.Companion.createString(userLimitType.toolType),
                    EventParams.FAN_ID.key to CoreAnalyticProperty.Companion.createString(viewModel.loginStore?.fanId ?: ""),
                    EventParams.PLAYER_ID.key to CoreAnalyticProperty.Companion.createString(viewModel.loginStore?.accountId?.toString() ?: "")
                )
                tracker.trackEvent("user_limit_deleted", eventProps)
            }
            // The callback runs first, and only then does the controller navigate to the
            // responsible gaming screen.
            19 -> {
                (callback as () -> Unit).invoke()
                (payload as NavHostController).navigate(ResponsibleGamingScreen)
            }
            20 -> {
                (callback as (Any?) -> Unit).invoke((payload as EditRealityCheckScreenData).buttonWithAction.action)
            }
            // navigate is called at click time, and its return value, not the function itself, is
            // what callback receives.
            21 -> {
                (callback as (Any?) -> Unit).invoke((payload as ResponsibleGamingToolsItemViewData).navigate.invoke())
            }
            // A null action skips the callback entirely, so a restricted method without an action
            // does nothing on click.
            22 -> {
                (payload as RestrictedMethodViewData).action?.let { action -> (callback as (DepositMethodLimitScreenInputActions) -> Unit).invoke(action) }
            }
            23 -> {
                val availableMethod = payload as AvailableMethodViewData
                // Sends the opposite of the current checked flag. For example, an item shown with
                // checked true produces DepositMethodCheckToggled(id, false).
                val toggleAction = DepositMethodLimitScreenInputActions.DepositMethodCheckToggled(
                    availableMethod.id,
                    !availableMethod.checked
                )
                (callback as (DepositMethodLimitScreenInputActions) -> Unit).invoke(toggleAction)
            }
            24 -> {
                (callback as (Any?) -> Unit).invoke((payload as TimeoutScreenViewData.TimeoutScreen).buttonViewData.action)
            }
            // The payload itself is the selected TimeUnit and is forwarded unchanged.
            25 -> {
                (callback as (TimeUnit) -> Unit).invoke(payload as TimeUnit)
            }
            26 -> {
                val data = payload as ResponsibleGamingGateWidgetViewData
                val id = data.id
                // Requests the opposite state. For example, expanded true gives callback(id,
                // false), and id may be null per the callback's type.
                val expandedState = !data.expanded
                (callback as (Int?, Boolean) -> Unit).invoke(id, expandedState)
            }
            27 -> {
                (callback as (SelfExclusionDurationViewData) -> Unit).invoke(payload as SelfExclusionDurationViewData)
            }
            28 -> {
                // Only the link string is passed on; opening it is left to the callback.
                val link = (payload as SelfExclusionFormViewData.SelfExclusionExternalViewData).button.link
                (callback as (String) -> Unit).invoke(link)
            }
            else -> {
                (callback as (Any?) -> Unit).invoke((payload as RadioButtonViewData<*>).key)
            }
        }
    }
}
