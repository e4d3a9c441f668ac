/*
 * Betslip items shown on screen: a floating drawer holding several selection ids, or a quick bet
 * holding one.
 */
package com.welbezo.shared.betslip

sealed class BetslipVisibleItem {
    data class FloatingDrawerVisibleItem(
        val selectionIds: List<String>,
    ) : BetslipVisibleItem()

    data class QuickBetVisibleItem(
        val selectionId: String,
    ) : BetslipVisibleItem()
}
