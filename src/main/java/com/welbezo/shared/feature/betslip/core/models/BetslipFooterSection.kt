package com.welbezo.shared.feature.betslip.core.models

/**
 * Footer section for betslip cards screen
 *
 * Contains keyboard and wagering section.
 */
sealed class BetslipFooterSection {
    /**
     * Keyboard and wager section always come together; neither exists without the other.
     */
    data class StandardFooter(
        val keyboard: BetslipKeyboard,
        val wagerSection: BetslipWagerSection
    ) : BetslipFooterSection()

    data object None : BetslipFooterSection()
}
