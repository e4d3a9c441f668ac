/*
 * Builds the confirmation bottom sheets for restricting and reinstating deposit methods. Each
 * sheet pairs a heading, a subtitle and two buttons, and each button tap is mapped to a screen
 * input action. The text comes from the constants object, and waiting-period hours are spliced
 * into templates by plain string replacement. The reinstate sheets pass the method id into both of
 * their actions, so whatever handles the tap can tell which method it applies to.
 */
package com.welbezo.shared.depositlimits.model

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.ARE_YOU_SURE
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.CANCEL
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.CANCEL_REINSTATE
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.CHANGED_YOUR_MIND
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.CHANGED_YOUR_MIND_SUBTITLE
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.CONFIRM
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.FINISH_REINSTATE_SUBTITLE
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.GOT_IT
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.HEADS_UP
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.NO_CHANGES
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.RESTRICT_METHOD_SUBTITLE
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.RESTRICT_METHOD_SUBTITLE_MULTI
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsConstants.START_REINSTATE_SUBTITLE

/**
 * Stateless factory: every call returns a new sheet, and no data is shared between calls.
 */
object RestrictDepositMethodsBottomSheets {

    /**
     * Picks the single- or multi-method wording from multipleSelected, then swaps the literal "%s"
     * for waitingPeriodHours; for example, "72" gives "...there will be a 72-hour waiting
     * period...". The hours are inserted exactly as given, with no formatting or checking. The
     * Confirm and Cancel actions are fixed and do not depend on either argument.
     */
    fun restrictBottomSheet(
        multipleSelected: Boolean,
        waitingPeriodHours: String
    ): BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions> = BottomSheetViewData(
            title = TextItemViewData(ARE_YOU_SURE, typography = Typography.H5),
            subtitle = TextItemViewData(
                if (!multipleSelected) RESTRICT_METHOD_SUBTITLE.replace("%s", waitingPeriodHours)
                else RESTRICT_METHOD_SUBTITLE_MULTI.replace("%s", waitingPeriodHours),
                typography = Typography.P2
            ),
            primaryButton = ButtonTemplates().active(text = CONFIRM).withAction(DepositMethodLimitScreenInputActions.ConfirmRestrictionBottomSheetClicked("")),
            secondaryButton = ButtonTemplates().textOnlyActive(text = CANCEL).withAction(DepositMethodLimitScreenInputActions.CancelRestrictionBottomSheetClicked(""))
    )

    /**
     * First step of reinstating a method: it warns about the waiting period, using the same "%s"
     * substitution as the restrict sheet. It passes id to both the "Got it" and Cancel actions so
     * that the response is tied to that method.
     */
    fun startReinstateBottomSheet(id: String, waitingPeriodHours: String): BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions> = BottomSheetViewData(
            title = TextItemViewData(HEADS_UP, typography = Typography.H5),
            subtitle = TextItemViewData(START_REINSTATE_SUBTITLE.replace("%s", waitingPeriodHours), typography = Typography.P2),
            primaryButton = ButtonTemplates().active(GOT_IT).withAction(DepositMethodLimitScreenInputActions.ConfirmReinstateBottomSheetClicked(id)),
            secondaryButton = ButtonTemplates().textOnlyActive(CANCEL).withAction(DepositMethodLimitScreenInputActions.CancelReinstateBottomSheetClicked(id))
    )

    /**
     * The final opt-in sheet. Its subtitle has no placeholder, so only id varies, and id is passed
     * to both the Confirm and Cancel actions.
     */
    fun finishReinstateBottomSheet(id: String): BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions> = BottomSheetViewData(
            title = TextItemViewData(ARE_YOU_SURE, typography = Typography.H5),
            subtitle = TextItemViewData(FINISH_REINSTATE_SUBTITLE, typography = Typography.P2),
            primaryButton = ButtonTemplates().active(text = CONFIRM).withAction(DepositMethodLimitScreenInputActions.ConfirmFinishReinstateBottomSheetClicked(id)),
            secondaryButton = ButtonTemplates().textOnlyActive(text = CANCEL).withAction(DepositMethodLimitScreenInputActions.CancelFinishReinstateBottomSheetClicked(id))
    )

    /**
     * Lets the user back out of a reinstatement. The primary button stops the reinstating process
     * and the secondary "No changes, please" button leaves it as it is; both actions carry id.
     */
    fun cancelReinstateBottomSheet(id: String): BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions> = BottomSheetViewData(
            title = TextItemViewData(CHANGED_YOUR_MIND, typography = Typography.H5),
            subtitle = TextItemViewData(CHANGED_YOUR_MIND_SUBTITLE, typography = Typography.P2),
            primaryButton = ButtonTemplates().active(text = CANCEL_REINSTATE).withAction(DepositMethodLimitScreenInputActions.ConfirmCancelMethodReinstate(id)),
            secondaryButton = ButtonTemplates().textOnlyActive(text = NO_CHANGES).withAction(DepositMethodLimitScreenInputActions.CancelCancelMethodReinstate(id))
    )
}
