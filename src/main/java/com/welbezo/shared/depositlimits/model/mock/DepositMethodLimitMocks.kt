/*
 * Supplies fixed view data for the deposit-method restriction screen, grouped into confirmation
 * bottom sheets, whole-screen states, the available-methods list and the restricted-methods list.
 * The screen states are built from the two list groups, either by reference or by copying and
 * adjusting them, so a change to a list group reaches every screen state that uses it. Every
 * button carries a DepositMethodLimitScreenInputActions value, which ties each control to the
 * input action it would send. Nothing is mutated after construction, and each value is built once,
 * when its enclosing object is first accessed.
 */
package com.welbezo.shared.depositlimits.model.mock

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.model.ActionTextViewData
import com.welbezo.shared.depositlimits.model.AvailableMethodViewData
import com.welbezo.shared.depositlimits.model.AvailableMethodsViewData
import com.welbezo.shared.depositlimits.model.DepositMethodIcon
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.depositlimits.model.RestrictedMethodViewData
import com.welbezo.shared.depositlimits.model.RestrictedMethodsViewData

/**
 * Each nested object is initialized separately on first access. This lets the screen states read
 * the list groups declared below them without any ordering concern across objects.
 */
object DepositMethodLimitMocks {

    /**
     * Three sheets, one per confirmation step: starting a reinstatement, finishing it, and
     * restricting a method. In each, the primary button carries that step's Confirm action and the
     * secondary button carries its Cancel action.
     */
    object BottomSheetMocks {
        /**
         * Both type arguments are DepositMethodLimitScreenInputActions, so both buttons emit
         * actions from the screen's own input set. The "0" passed to each action matches the id
         * "0" given to the rows in RestrictedMethodMocks.
         */
        val startReinstateBottomSheet = BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>(
            title = TextItemViewData(
                text = "Heads up",
                typography = Typography.H5,
            ),
            subtitle = TextItemViewData(
                text = "Before you can use this deposit method, " +
                    "there will be a 24-hour waiting period and a final opt-in.",
                typography = Typography.P2,
            ),
            primaryButton = ButtonTemplates().active(
                text = "Got it",
            ).withAction(DepositMethodLimitScreenInputActions.ConfirmReinstateBottomSheetClicked("0")),
            secondaryButton = ButtonTemplates().textOnlyActive(
                text = "Cancel",
            ).withAction(DepositMethodLimitScreenInputActions.CancelReinstateBottomSheetClicked("0")),
        )

        /**
         * This sheet asks for the final opt-in that startReinstateBottomSheet announces. Its
         * buttons send the Finish variants rather than the plain reinstate actions, so a handler
         * can tell the two steps apart.
         */
        val finishReinstateBottomSheet = BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>(
            title = TextItemViewData(
                text = "Do you still want to reinstate?",
                typography = Typography.H5,
            ),
            subtitle = TextItemViewData(
                text = "Confirm or cancel reinstating this deposit method. " +
                    "Reinstating means it will be immediately availalbe to use for depositing to your account",
                typography = Typography.P2,
            ),
            primaryButton = ButtonTemplates().active(
                text = "Confirm",
            ).withAction(DepositMethodLimitScreenInputActions.ConfirmFinishReinstateBottomSheetClicked("0")),
            secondaryButton = ButtonTemplates().textOnlyActive(
                text = "Cancel",
            ).withAction(DepositMethodLimitScreenInputActions.CancelFinishReinstateBottomSheetClicked("0")),
        )

        /**
         * Shown before a method is restricted. It announces the same 24-hour waiting period that
         * startReinstateBottomSheet repeats when reinstatement begins. Unlike the other sheets, it
         * passes the subtitle text positionally rather than by name.
         */
        val restictDepositMethodBottomSheet = BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>(
            title = TextItemViewData(
                text = "Are you sure?",
                typography = Typography.H5,
            ),
            subtitle = TextItemViewData(
                "This deposit method will now be excluded from funding your account. " +
                    "While reversible, there will be a 24 hour waiting period if you want to reinstate it later.",
                typography = Typography.P2,
            ),
            primaryButton = ButtonTemplates().active(
                text = "Confirm",
            ).withAction(DepositMethodLimitScreenInputActions.ConfirmRestrictionBottomSheetClicked("0")),
            secondaryButton = ButtonTemplates().textOnlyActive(
                text = "Cancel",
            ).withAction(DepositMethodLimitScreenInputActions.CancelRestrictionBottomSheetClicked("0"))
        )
    }

    /**
     * Screen states in the order a user meets them: nothing restricted, an error, a selection
     * made, methods restricted, then a restriction waiting and finally ready. Properties here
     * initialize in declaration order, so each value built with copy must stay below the value it
     * copies.
     */
    object DepositMethodLimitScreenDataMocks {
        /**
         * Baseline state. It has no error, no restricted section and every available method
         * unchecked, and Confirm is inactive because nothing is selected. The other states repeat
         * or copy this shape.
         */
        val noRestrictedMethods = RestrictDepositMethodsViewData(
            navigationButtonViewData = NavigationButtonViewData.Back(
                action = DepositMethodLimitScreenInputActions.BackPressed,
            ),
            error = null,
            title = TextItemViewData(
                text = "Restrict deposit methods",
                typography = Typography.H1,
            ),
            subtitle = TextItemViewData(
                text = "Choose which deposit methods shouldn't be used to fund your account or, " +
                    "if applicable, reinstate methods you've previously chosen to restrict",
                typography = Typography.P2,
            ),
            restrictedMethods = null,
            availableMethods = AvailableDepositMethodMocks.noneSelected,
            button = ButtonTemplates().inactive(text = "Confirm").withAction(
                action = DepositMethodLimitScreenInputActions.ConfirmClicked
            ),
            limitsHistoryTextButton = ButtonTemplates().textOnlyActive(text = "See all activity").withAction(
                action = DepositMethodLimitScreenInputActions.NavigateToLimitsHistoryClicked,
            ),
        )

        /**
         * Identical to noRestrictedMethods except for the error box. Because copy reuses the other
         * values, a change to noRestrictedMethods also shows up here.
         */
        val viewDataWithError = noRestrictedMethods.copy(
            error = NotificationBoxViewData(
                text = TextItemViewData(
                    text = "This is an error",
                    typography = Typography.P3,
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0),
                ),
            ),
        )

        /**
         * Same layout as noRestrictedMethods, but with the first available method checked and
         * Confirm active. This pairs an enabled button with a non-empty selection, whereas the
         * unselected states keep Confirm inactive.
         */
        val noRestrictedMethodsWithItemsSelected = RestrictDepositMethodsViewData(
            navigationButtonViewData = NavigationButtonViewData.Back(
                action = DepositMethodLimitScreenInputActions.BackPressed,
            ),
            error = null,
            title = TextItemViewData(
                text = "Restrict deposit methods",
                typography = Typography.H1,
            ),
            subtitle = TextItemViewData(
                text = "Choose which deposit methods shouldn't be used to fund your account or, " +
                    "if applicable, reinstate methods you've previously chosen to restrict",
                typography = Typography.P2,
            ),
            restrictedMethods = null,
            availableMethods = AvailableDepositMethodMocks.noneSelected.copy(
                methods = AvailableDepositMethodMocks.noneSelected.methods
                    .mapIndexed { index: Int, it: AvailableMethodViewData ->
                        if (index == 0) {
                            // Index 0 is the first constant in DepositMethodIcon's declaration
                            // order, because noneSelected builds its list from values().
                            // Reordering that enum changes which method starts checked.
                            it.copy(checked = true)
                        } else {
                            // Every other row keeps checked = false, as set in noneSelected.
                            it
                        }
                    },
            ),
            button = ButtonTemplates().active(text = "Confirm").withAction(
                action = DepositMethodLimitScreenInputActions.ConfirmClicked
            ),
            limitsHistoryTextButton = ButtonTemplates().textOnlyActive(text = "See all activity").withAction(
                action = DepositMethodLimitScreenInputActions.NavigateToLimitsHistoryClicked,
            ),
        )

        /**
         * The restricted and available lists are matched by icon, not by id. debitCardRestricted
         * has three rows (debit card, Venmo and bank transfer), so seven of the ten rows in
         * noneSelected remain available. The survivors keep their original index ids, so the
         * filtered ids are not contiguous. Confirm stays inactive because no remaining row is
         * checked.
         */
        val withRestrictedMethod = RestrictDepositMethodsViewData(
            navigationButtonViewData = NavigationButtonViewData.Back(
                action = DepositMethodLimitScreenInputActions.BackPressed,
            ),
            error = null,
            title = TextItemViewData(
                text = "Restrict deposit methods",
                typography = Typography.H1,
            ),
            subtitle = TextItemViewData(
                text = "Choose which deposit methods shouldn't be used to fund your account or, " +
                    "if applicable, reinstate methods you've previously chosen to restrict",
                typography = Typography.P2,
            ),
            availableMethods = AvailableDepositMethodMocks.noneSelected.copy(
                methods = AvailableDepositMethodMocks.noneSelected.methods.filter { method ->
                    // Every method that `debitCardRestricted` lists as restricted is removed from
                    // the available list. A method should not appear in both lists.
                    RestrictedMethodMocks.debitCardRestricted.methods.none { it.icon == method.icon }
                },
            ),
            button = ButtonTemplates().inactive(text = "Confirm").withAction(
                action = DepositMethodLimitScreenInputActions.ConfirmClicked
            ),
            limitsHistoryTextButton = ButtonTemplates().textOnlyActive(text = "See all activity").withAction(
                action = DepositMethodLimitScreenInputActions.NavigateToLimitsHistoryClicked
            ),
            restrictedMethods = RestrictedMethodMocks.debitCardRestricted
        )

        /**
         * This copies `withRestrictedMethod`, so it keeps the inactive Confirm. Only debit card is
         * restricted here, so only debit card is removed from the available list.
         */
        val restrictedMethodsWaiting = withRestrictedMethod.copy(
            availableMethods = AvailableDepositMethodMocks.noneSelected.copy(
                methods = AvailableDepositMethodMocks.noneSelected.methods.filter { it.icon != DepositMethodIcon.DEBIT_CARD },
            ),
            restrictedMethods = RestrictedMethodMocks.debitCardRestrictedWaiting,
        )

        /**
         * Keeps the nine-row available list and the inactive Confirm from
         * restrictedMethodsWaiting. Only the restricted section changes, to the debit card row
         * that is awaiting final confirmation.
         */
        val restrictedMethodsReady = restrictedMethodsWaiting.copy(
            restrictedMethods = RestrictedMethodMocks.debitCardRestrictedReady,
        )
    }

    /**
     * The one available-list state. Each screen state derives its available section from it by
     * reference, by copy with a filter, or by changing individual rows.
     */
    object AvailableDepositMethodMocks {
        /**
         * Builds one row per DepositMethodIcon constant in declaration order, with the id set to
         * the index as a string. For example, the first constant gets "0" and the tenth gets "9".
         * The when has no else branch, so adding a constant to DepositMethodIcon stops this from
         * compiling until a label is added for it.
         */
        val noneSelected = AvailableMethodsViewData(
            title = TextItemViewData(
                text = "Available methods",
                typography = Typography.P2,
            ),
            methods = DepositMethodIcon.values().mapIndexed { index, it ->
                AvailableMethodViewData(
                    id = index.toString(),
                    icon = it,
                    text = TextItemViewData(
                        text = when (it) {
                            // Apart from the icon, the label is the only thing that differs
                            // between rows. TRUSTLY is shown with a generic label rather than its
                            // own name.
                            DepositMethodIcon.TRUSTLY -> "Online Banking"
                            DepositMethodIcon.APPLE_PAY -> "Apple Pay"
                            DepositMethodIcon.WIRE_TRANSFER -> "Wire Transfer"
                            DepositMethodIcon.PAYPAL -> "PayPal"
                            DepositMethodIcon.VENMO -> "Venmo"
                            DepositMethodIcon.DEBIT_CARD -> "Debit Card"
                            DepositMethodIcon.SKRILL -> "Skrill"
                            DepositMethodIcon.CASH_AT_RETAIL -> "Cash at Example Venue"
                            DepositMethodIcon.PAYSAFE_CASH -> "Paysafe Cash"
                            DepositMethodIcon.BANK_TRANSFER -> "Bank Transfer"
                        }, typography = Typography.P2_SemiBold
                    ),
                    checked = false,
                )
            }
        )

    }

    /**
     * Each restricted row's icons mark its stage. WHITE_PLUS means reinstatement has not started.
     * WHITE_CLOCK with a RIGHT_ARROW secondary action icon means the waiting period is running. ORANGE_ALERT
     * with a RIGHT_ARROW action icon means the row is awaiting the final confirmation.
     */
    object RestrictedMethodMocks {
        /**
         * Three rows, one for each stage described above: debit card is awaiting final
         * confirmation, Venmo has not started, and bank transfer is in its waiting period. Only
         * this list has the "Tap +" subtitle, which matches the Venmo row's WHITE_PLUS icon. As in
         * debitCardRestrictedReady, the debit card title carries its own text colour.
         */
        val debitCardRestricted = RestrictedMethodsViewData(
            title = TextItemViewData(
                text = "Restricted methods",
                typography = Typography.P2,
            ),
            subtitle = TextItemViewData(
                text = "Tap + to reinstate",
                typography = Typography.P3,
                textColor = "#8CFFFFFF",
            ),
            methods = listOf(
                RestrictedMethodViewData(
                    id = "0",
                    icon = DepositMethodIcon.DEBIT_CARD,
                    title = TextItemViewData(
                        text = "Debit Card",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FF981F",
                    ),
                    actionText = ActionTextViewData(
                        icon = CommonIcon.ORANGE_ALERT,
                        text = TextItemViewData(
                            text = "Do you still want to reinstate this deposit method?",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    ),
                    actionIcon = CommonIcon.RIGHT_ARROW,
                ),
                RestrictedMethodViewData(
                    id = "0",
                    icon = DepositMethodIcon.VENMO,
                    title = TextItemViewData(
                        text = "Venmo",
                        typography = Typography.P2_SemiBold,
                    ),
                    actionIcon = CommonIcon.WHITE_PLUS,
                ),
                RestrictedMethodViewData(
                    id = "0",
                    icon = DepositMethodIcon.BANK_TRANSFER,
                    title = TextItemViewData(
                        text = "Bank Transfer",
                        typography = Typography.P2_SemiBold,
                    ),
                    actionText = ActionTextViewData(
                        icon = CommonIcon.WHITE_CLOCK,
                        text = TextItemViewData(
                            text = "Waiting period ends 01/22/2024 at 00:00",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    ),
                    actionIcon = CommonIcon.WHITE_CLOCK,
                    secondaryActionIcon = CommonIcon.RIGHT_ARROW,
                ),
            ),
        )

        /**
         * A single debit card row in the waiting stage, built the same way as the bank transfer
         * row of debitCardRestricted. The subtitle is null, so this list shows no hint text above
         * its row.
         */
        val debitCardRestrictedWaiting = RestrictedMethodsViewData(
            title = TextItemViewData(
                text = "Restricted methods",
                typography = Typography.P2,
            ),
            subtitle = null,
            methods = listOf(
                RestrictedMethodViewData(
                    id = "0",
                    icon = DepositMethodIcon.DEBIT_CARD,
                    title = TextItemViewData(
                        text = "Debit Card",
                        typography = Typography.P2_SemiBold,
                    ),
                    actionText = ActionTextViewData(
                        icon = CommonIcon.WHITE_CLOCK,
                        text = TextItemViewData(
                            text = "Waiting period ends 01/22/2024 at 00:00",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    ),
                    actionIcon = CommonIcon.WHITE_CLOCK,
                    secondaryActionIcon = CommonIcon.RIGHT_ARROW,
                ),
            ),
        )

        /**
         * Repeats the first row of debitCardRestricted, alone in its list. restrictedMethodsReady
         * uses it as the step that follows debitCardRestrictedWaiting.
         */
        val debitCardRestrictedReady = RestrictedMethodsViewData(
            title = TextItemViewData(
                text = "Restricted methods",
                typography = Typography.P2,
            ),
            subtitle = null,
            methods = listOf(
                RestrictedMethodViewData(
                    id = "0",
                    icon = DepositMethodIcon.DEBIT_CARD,
                    title = TextItemViewData(
                        text = "Debit Card",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FF981F",
                    ),
                    actionText = ActionTextViewData(
                        icon = CommonIcon.ORANGE_ALERT,
                        text = TextItemViewData(
                            text = "Do you still want to reinstate this deposit method?",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    ),
                    actionIcon = CommonIcon.RIGHT_ARROW,
                ),
            ),
        )
    }
}
