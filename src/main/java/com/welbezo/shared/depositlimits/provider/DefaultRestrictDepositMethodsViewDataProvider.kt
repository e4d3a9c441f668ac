/*
 * Builds the view data for the screen where a user picks deposit methods to restrict or reinstates
 * methods already restricted. Each call reads the deposit methods from the wallet domain actions
 * and splits them by restriction state. Methods in state NONE become checkable available rows.
 * Every other state becomes a restricted row, whose icon, title colour, tap action, secondary icon
 * and caption come from the private per-state helpers. The caller's selected method codes drive
 * the checkboxes and whether Confirm is active, and a feature configuration flag decides whether
 * the activity link appears; the provider keeps no state between calls.
 */
package com.welbezo.shared.depositlimits.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.formatToDateWithTime
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.BackPressed
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.CancelMethodReinstate
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.ConfirmClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.FinishMethodReinstate
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.NavigateToLimitsHistoryClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.StartMethodReinstate
import com.welbezo.shared.depositlimits.model.ActionTextViewData
import com.welbezo.shared.depositlimits.model.AvailableMethodViewData
import com.welbezo.shared.depositlimits.model.AvailableMethodsViewData
import com.welbezo.shared.depositlimits.model.DepositMethodIcon
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.depositlimits.model.RestrictedMethodViewData
import com.welbezo.shared.depositlimits.model.RestrictedMethodsViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import kotlinx.datetime.TimeZone

/**
 * Depends only on the two domain action objects, so each invocation reflects whatever they return
 * at that moment.
 */
class DefaultRestrictDepositMethodsViewDataProvider(
    private val configActions: FeatureConfigDomainActions,
    private val walletDomainActions: WalletDomainActions,
) : RestrictDepositMethodsViewDataProvider {
    /**
     * Picks the tap action for a restricted row from its state, keyed by the method code:
     * RESTRICTED starts a reinstatement, COOLDOWN cancels one in progress, and AWAITING_ACTION
     * finishes it.
     */
    private fun getAction(
        method: AvailablePaymentMethod.AvailableDepositMethod,
    ) = when (method.state) {
        // NONE shares the RESTRICTED branch so the when stays exhaustive, but invoke never sends
        // NONE methods here because they go to the available list.
        DepositRestrictionState.NONE, DepositRestrictionState.RESTRICTED -> {
            StartMethodReinstate(method.code)
        }

        DepositRestrictionState.COOLDOWN -> CancelMethodReinstate(method.code)
        DepositRestrictionState.AWAITING_ACTION -> FinishMethodReinstate(method.code)
    }

    /**
     * Action icon for each state, matching getAction: plus to start, clock while cooling down,
     * arrow to finish.
     */
    private fun getActionIcon(method: AvailablePaymentMethod.AvailableDepositMethod) =
        when (method.state) {
            DepositRestrictionState.NONE, DepositRestrictionState.RESTRICTED -> CommonIcon.WHITE_PLUS
            DepositRestrictionState.COOLDOWN -> CommonIcon.WHITE_CLOCK
            DepositRestrictionState.AWAITING_ACTION -> CommonIcon.RIGHT_ARROW
        }

    /**
     * Caption under a restricted row; RESTRICTED rows get none, so only COOLDOWN and
     * AWAITING_ACTION rows show one.
     */
    private fun getActionTextViewData(
        method: AvailablePaymentMethod.AvailableDepositMethod,
        timezone: TimeZone,
    ): ActionTextViewData? {
        return when (method.state) {
            DepositRestrictionState.NONE, DepositRestrictionState.RESTRICTED -> null
            DepositRestrictionState.COOLDOWN -> {
                ActionTextViewData(
                    CommonIcon.WHITE_CLOCK,
                    TextItemViewData(buildString {
                        append("Waiting period ends")
                        append(" ")
                        // When cooldownExpiration is null the caption reads "Waiting period ends "
                        // with a trailing space and no date.
                        append(
                            method.cooldownExpiration?.formatToDateWithTime(timezone) ?: ""
                        )
                    }, typography = Typography.P3, textColor = "#BFFFFFFF"),
                )
            }

            DepositRestrictionState.AWAITING_ACTION -> {
                ActionTextViewData(
                    CommonIcon.ORANGE_ALERT,
                    TextItemViewData(
                        "Do you still want to reinstate this deposit method?",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    )
                )
            }
        }
    }

    /**
     * Payment types with no match fall back to the debit card icon, so every method still gets an
     * icon.
     */
    private fun getDepositMethodIcon(method: AvailablePaymentMethod.AvailableDepositMethod) =
        when (method.type) {
            PaymentMethodType.SKRILL -> DepositMethodIcon.SKRILL
            PaymentMethodType.PAYPAL -> DepositMethodIcon.PAYPAL
            PaymentMethodType.DEBIT -> DepositMethodIcon.DEBIT_CARD
            PaymentMethodType.PAYSAFE -> DepositMethodIcon.PAYSAFE_CASH
            PaymentMethodType.BANK_TRANSFER -> DepositMethodIcon.BANK_TRANSFER
            PaymentMethodType.APPLE_PAY -> DepositMethodIcon.APPLE_PAY
            PaymentMethodType.CASH_AT_RETAIL -> DepositMethodIcon.CASH_AT_RETAIL
            PaymentMethodType.TRUSTLY -> DepositMethodIcon.TRUSTLY
            PaymentMethodType.VENMO -> DepositMethodIcon.VENMO
            PaymentMethodType.WIRE_TRANSFER -> DepositMethodIcon.WIRE_TRANSFER
            else -> DepositMethodIcon.DEBIT_CARD
        }

    /**
     * Only COOLDOWN rows show a secondary arrow, next to their clock action icon.
     */
    private fun getSecondaryActionIcon(method: AvailablePaymentMethod.AvailableDepositMethod) =
        when (method.state) {
            DepositRestrictionState.NONE, DepositRestrictionState.RESTRICTED -> null
            DepositRestrictionState.COOLDOWN -> CommonIcon.RIGHT_ARROW
            DepositRestrictionState.AWAITING_ACTION -> null
        }

    /**
     * Title colour per state, so the three kinds of restricted row look different in the same
     * list.
     */
    private fun getTextColor(
        method: AvailablePaymentMethod.AvailableDepositMethod,
    ) = when (method.state) {
        DepositRestrictionState.NONE, DepositRestrictionState.RESTRICTED -> "#8C8C8C"
        DepositRestrictionState.COOLDOWN -> "#FFFFFF"
        DepositRestrictionState.AWAITING_ACTION -> "#FF981F"
    }

    /**
     * Rebuilds the whole screen from scratch on every call, so the caller must call again after
     * any selection, error or state change.
     */
    override fun invoke(
        selectedMethods: List<String>,
        errorText: String?,
        timezone: TimeZone,
    ): RestrictDepositMethodsViewData {
        // The wallet is read once per call, and both lists below come from this one snapshot.
        val availableMethods = walletDomainActions.getAvailableDepositMethods(false)
        // Together with the filter below this splits the list in two: each method lands in exactly
        // one section, keeping the wallet's order.
        val nonRestrictedAvailableMethods =
            availableMethods.filter { it.state == DepositRestrictionState.NONE }
        val restrictedMethods = availableMethods.filter {
            it.state != DepositRestrictionState.NONE
        }

        return RestrictDepositMethodsViewData(
            navigationButtonViewData = NavigationButtonViewData.Back(BackPressed),
            error = errorText?.let {
                // A box appears whenever errorText is non-null, even if it is empty.
                NotificationBoxViewData(
                    backgroundColor = "#262626",
                    text = TextItemViewData(
                        text = errorText,
                        typography = Typography.P3,
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.RED_ERROR,
                        dimensions = IconDimensions(16.0),
                    ),
                )
            },
            title = TextItemViewData(
                text = "Restrict deposit methods",
                typography = Typography.H3_SemiBold,
            ),
            subtitle = TextItemViewData(
                typography = Typography.P2,
                text = "Choose which deposit methods shouldn't be used to fund your account or, if applicable, reinstate methods you've previously chosen to restrict."
            ),
            restrictedMethods = if (restrictedMethods.isNotEmpty()) {
                // The whole restricted section is null when no method has a state other than NONE.
                RestrictedMethodsViewData(
                    title = TextItemViewData(
                        typography = Typography.P2,
                        text = "Restricted methods",
                    ),
                    subtitle = if (restrictedMethods.any { it.state == DepositRestrictionState.RESTRICTED }) {
                        // The hint only appears if at least one row is in RESTRICTED state; rows
                        // that are all in cooldown or awaiting action leave the subtitle null.
                        TextItemViewData(
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF",
                            text = "Tap + to reinstate"
                        )
                    } else {
                        null
                    },
                    methods = restrictedMethods.map { method ->
                        RestrictedMethodViewData(
                            id = method.code,
                            icon = getDepositMethodIcon(method),
                            title = TextItemViewData(
                                text = method.name,
                                typography = Typography.P2_SemiBold,
                                textColor = getTextColor(method),
                            ),
                            subtitle = null,
                            action = getAction(method),
                            secondaryActionIcon = getSecondaryActionIcon(method),
                            actionIcon = getActionIcon(method),
                            actionText = getActionTextViewData(method, timezone),
                        )
                    },
                )
            } else {
                null
            },
            availableMethods = if (nonRestrictedAvailableMethods.isNotEmpty()) {
                // A row is checked when its code is in selectedMethods; selected codes that match
                // no available method check nothing.
                AvailableMethodsViewData(
                    title = TextItemViewData(
                        typography = Typography.P2,
                        text = "Available methods"
                    ),
                    methods = nonRestrictedAvailableMethods.map { method ->
                        AvailableMethodViewData(
                            id = method.code,
                            icon = getDepositMethodIcon(method),
                            text = TextItemViewData(
                                text = method.name,
                                typography = Typography.P2_SemiBold
                            ),
                            checked = method.code in selectedMethods
                        )
                    }
                )
            } else {
                null
            },
            button = if (selectedMethods.isNotEmpty()) {
                // Any non-empty selection makes Confirm active, even codes that match no listed
                // method; both variants send ConfirmClicked, so only the template changes.
                ButtonTemplates().active("Confirm").withAction<DepositMethodLimitScreenInputActions>(
                    ConfirmClicked
                )
            } else {
                ButtonTemplates().inactive("Confirm").withAction<DepositMethodLimitScreenInputActions>(
                    ConfirmClicked
                )
            },
            limitsHistoryTextButton = if (configActions.configurations.limitsHistoryEnabled) {
                // The activity link is shown only when limitsHistoryEnabled is set in the feature
                // configuration.
                ButtonTemplates().textOnlyActive("See all activity").withAction<DepositMethodLimitScreenInputActions>(
                    NavigateToLimitsHistoryClicked
                )
            } else {
                null
            },
        )
    }
}
