/*
 * Bundles one of two operations into a no-argument function object that runs later through invoke.
 * The first constructor keeps a preview card provider and a bet, and invoke passes them with the
 * amount to DefaultPreviewBetslipCardProvider.runDeferredAction and returns its result. The second
 * keeps a FanCash view model and a preset label, and invoke logs a tap event, writes the
 * currency-formatted amount into the view model's amount input, then returns Unit.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel

/**
 * Deferred action: either a preview bet card action (kind 0) or a FanCash preset amount tap (kind 1).
 */
class BetslipDeferredAction : () -> Any? {
    val kind: Int
    val amount: Double
    /**
     * Both target and payload are typed Any, so the casts in invoke hold only because each
     * constructor pairs them with the kind its branch expects.
     */
    val target: Any
    val payload: Any

    constructor(amount: Double, provider: DefaultPreviewBetslipCardProvider, bet: AvailableBet) {
        kind = 0
        this.amount = amount
        target = provider
        payload = bet
    }

    constructor(viewModel: ConvertFanCashViewModel, presetAmount: String, amount: Double) {
        kind = 1
        target = viewModel
        payload = presetAmount
        this.amount = amount
    }

    override fun invoke(): Any? {
        // Any kind other than 0 takes the FanCash branch.
        when (kind) {
            0 -> {
                val provider = target as DefaultPreviewBetslipCardProvider
                val bet = payload as AvailableBet
                return DefaultPreviewBetslipCardProvider.runDeferredAction(amount, provider, bet)
            }
            else -> {
                val viewModel = target as ConvertFanCashViewModel
                val presetAmount = payload as String
                val analytics: AmplitudeAnalyticsDelegate = viewModel.analytics
                val key = EventParams.FANCASH_PRESET_AMOUNT.key
                val property = CoreAnalyticProperty.createString(presetAmount)
                analytics.trackEvent("fancash_preset_amount_tapped", mapOf(key to property))
                val formattedAmount = amount.formatToCurrency()
                viewModel.amountInput.setAmount(formattedAmount)
                return Unit
            }
        }
    }
}
