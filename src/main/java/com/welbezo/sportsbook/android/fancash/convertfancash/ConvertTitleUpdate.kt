/*
 * Must run after the amount, balance and verification values in the view model are current,
 * because it reads them once at the start. It writes the enabled flag and title back before
 * updating the tier colors.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.QuickButtonColors
import kotlinx.coroutines.flow.update

/**
 * Recomputes the convert button title and enabled state from the entered amount,
 * then refreshes the colors of every quick-amount button.
 */
internal class ConvertTitleUpdate(
    private val viewModel: ConvertFanCashViewModel
) {
    suspend operator fun invoke() {
        val amountText = viewModel.amountText.value
        val availableBalance = viewModel.availableBalance.value.toDouble()
        val isBonusBetEnabled = viewModel.isBonusBetEnabled
        val canConvert = viewModel.canConvert.value
        // Text that does not parse after sanitizing counts as 0.0, which selects the "Enter an
        // amount" branch.
        val currentAmount = amountText.sanitizedAmount.toDoubleOrNull() ?: 0.0

        // Branches are checked top to bottom. With amount 5.0 and balance 3.0, a false canConvert
        // gives "Requires Verification". When canConvert is true, the same numbers give the
        // insufficient balance message.
        val (dynamicText, inputEnabled) =
            when {
                !canConvert -> "Requires Verification" to false
                currentAmount == 0.0 -> "Enter an amount" to false
                // An amount such as 0.05 gives the plain title with input disabled. So does any
                // amount when bonus bets are off.
                currentAmount < 0.1 || !isBonusBetEnabled -> "Convert to Bonus Bet" to false
                currentAmount > availableBalance -> "Insufficient FanCash Balance" to false
                else -> {
                    "Convert $amountText to Bonus Bet" to true
                }
            }

        viewModel.isInputEnabled.value = inputEnabled
        viewModel.amountInput.value = dynamicText

        // Replaces each tier's colors with values from getTierColors for that tier, ignoring the
        // previous value.
        viewModel.tierStates.forEach { (tier, stateFlow) ->
            stateFlow.update {
                val activeColors = viewModel.getTierColors(tier)
                val inActiveColors = viewModel.getTierColors(tier)
                val defaultColors = viewModel.getTierColors(tier)
                QuickButtonColors(
                    inActiveColors.backgroundColor,
                    activeColors.textColor,
                    defaultColors.borderColor
                )
            }
        }
    }
}
