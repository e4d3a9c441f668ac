/*
 * Groups the three betslip input actions for a stake field: focusing, unfocusing and clearing it.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * As a data class, two instances are equal only when all three actions are equal.
 */
public data class StakeActionViewData(
    val focusAction: BetslipActionInput.InputSelected,
    val unfocusAction: BetslipActionInput.InputDeselected,
    val clearAction: BetslipActionInput.InputCleared,
)
