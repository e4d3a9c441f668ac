/*
 * Holds the two cache keys that the bonus bet modal provider reads and writes, one for the
 * never-show flag and one for the view counter, plus the fixed English texts of the modal.
 */
package com.welbezo.shared.offers.providers

object BonusBetModalConstants {
    const val NEVER_SHOW_BONUS_BET_MODAL_CHECKED = "never_show_bonus_bet_modal"
    const val BONUS_BET_MODAL_VIEW_COUNT = "bonus_bet_modal_in_betslip_view_count"
    const val GOT_IT = "Got it"
    const val PARTIAL_BONUS_BET_MODAL_CHECKBOX = "Don't show this again"
    const val PARTIAL_BONUS_BET_MODAL_TITLE = "Things to know about Bonus Bets"
    /**
     * This is a plain val and not a const because trimIndent runs at runtime, and the text is HTML
     * with bullet entities and br breaks.
     */
    val PARTIAL_BONUS_BET_MODAL_DETAILS_HTML = """
&bull; You may wager some or all of a Bonus Bet.<br/>
&bull; You can’t combine Bonus Bets and cash in the same wager.<br/>
&bull; Bonus Bets aren’t included in overall winnings, so check the total payout for how much to expect if you win.<br/>
    """.trimIndent()
}
