/*
 * Reports a submitted deposit as one analytics event, sent to the same two destinations as the
 * result tracker. invoke combines the caller's arguments with values read at call time: the
 * available deposit methods and the first-time-deposit flag from the shared wallet state, and the
 * slider setting from the quick-deposits config. The amount string is sent twice, as
 * deposit_amount and as af_revenue. Preset and method indexes are turned from 0-based indexes into
 * 1-based positions, where 0 means none.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.repository.WalletState

public class DefaultTrackDepositSubmittedUseCase(
    private val analyticsActions: AnalyticsActions,
    private val state: WalletState,
    private val configAccess: DomainCommonFlagsConfigAccess,
) : TrackDepositSubmittedUseCase {
    /**
     * presetIndex uses -1 to mean no preset was used. A null isSavedMethod lets the saved flag be
     * derived from the type.
     */
    @Suppress("detekt:LongParameterList")
    override fun invoke(
        amount: String,
        type: PaymentMethodType,
        presetIndex: Int,
        savedMethod: WalletMethod?,
        isSavedMethod: Boolean?,
        isQuickDeposit: Boolean,
        depositId: String
    ) {
        // With presetIndex -1, used_preset_amount is false and preset_amount_position is 0. With
        // index 2, it is true and the position is 3. The method position matches by type only, so
        // a SAVED type finds the first listed method whose type is SAVED.
        val analyticEvent = AnalyticEvent(
            name = "deposit_submitted",
            properties = mapOf(
                "deposit_amount" to CoreAnalyticProperty.createDecimal(amount),
                "af_revenue" to CoreAnalyticProperty.createDecimal(amount),
                "used_preset_amount" to CoreAnalyticProperty.createBoolean(value = presetIndex != -1),
                "deposit_method_chosen" to CoreAnalyticProperty.createString(value = type.toAnalyticString(savedMethod = savedMethod)),
                "is_saved_method" to
                    when {
                        // An explicit isSavedMethod wins. Otherwise only a SAVED type counts as
                        // saved, so null with DEBIT gives false.
                        isSavedMethod != null -> CoreAnalyticProperty.createBoolean(isSavedMethod)
                        else -> CoreAnalyticProperty.createBoolean(value = type == PaymentMethodType.SAVED)
                    },
                // 1-based position of the chosen method, 0 if it is not listed
                "deposit_method_position" to CoreAnalyticProperty.createInt(
                    value = state
                        .availableDepositMethods
                        .indexOfFirst { it.type == type }
                        .takeIf { it >= 0 }
                        ?.plus(1) ?: 0
                ),
                "is_ftd" to CoreAnalyticProperty.createBoolean(state.isFirstTimeDeposit),
                "is_quick_deposit" to CoreAnalyticProperty.createBoolean(isQuickDeposit),
                "deposit_id" to CoreAnalyticProperty.createString(value = depositId),
                "preset_amount_position" to
                    CoreAnalyticProperty.createInt(
                        value = when (presetIndex) {
                            -1 -> 0
                            else -> presetIndex.plus(1)
                        }
                    ),
                "swipe_enabled" to
                    CoreAnalyticProperty.createBoolean(
                        value = configAccess.quickDepositsConfig.useSliderButton
                    ),
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE, CoreAnalyticsDestination.XTREME_PUSH)
        )

        // The event is tracked once, after the whole property map is built, so an exception from
        // any property factory means nothing is sent.
        analyticsActions.track(analyticEvent)
    }


    /**
     * Uses the same labels as the deposit-result tracker's mapping, so both events report a given
     * method under one label. The when has no else, so every new PaymentMethodType constant needs
     * a label here before this compiles.
     */
    private fun PaymentMethodType.toAnalyticString(savedMethod: WalletMethod?): String =
        when (this) {
            PaymentMethodType.DEBIT -> "debit_card"
            PaymentMethodType.PAYPAL -> "paypal"
            PaymentMethodType.SKRILL -> "skrill"
            PaymentMethodType.BANK_TRANSFER -> "online_banking"
            PaymentMethodType.TRUSTLY -> "trustly_online_banking"
            PaymentMethodType.VENMO -> "venmo"
            PaymentMethodType.PAYSAFE -> "paysafe_cash"
            PaymentMethodType.APPLE_PAY -> "apple_pay"
            PaymentMethodType.WIRE_TRANSFER -> "wire_transfer"
            PaymentMethodType.CASH_AT_RETAIL -> "cash_at_fanatics_venue"
            PaymentMethodType.PAPERCHECK -> "check"
            PaymentMethodType.UNKNOWN -> "uknown"
            // SAVED resolves through the saved method. For example, WalletMethod.DebitCard yields
            // "debit_card", the same label as DEBIT.
            PaymentMethodType.SAVED -> {
                when (savedMethod) {
                    is WalletMethod.BankAccount -> "online_banking"
                    is WalletMethod.CashAtRetail -> "cash_at_fanatics_venue"
                    is WalletMethod.Check -> "check"
                    is WalletMethod.DebitCard -> "debit_card"
                    is WalletMethod.Skrill -> "skrill"
                    is WalletMethod.Trustly -> "trustly_online_banking"
                    is WalletMethod.Venmo -> "venmo"
                    is WalletMethod.Paypal -> "paypal"
                    // Without a saved method the label is empty, while is_saved_method can still
                    // come out true from the SAVED type or from the caller's flag.
                    null -> ""
                }
            }
        }
}
