/*
 * Convertible currencies with display names; the plural name defaults to the singular when not
 * given.
 */
package com.welbezo.shared.fancashconvertv2

enum class FanCashConvertCurrency(val visibleNameSingle: String, val visibleNamePlural: String = visibleNameSingle) {
    FANCASH("FanCash"),
    BONUS_BETS("Bonus Bet", "Bonus Bets"),
    CASINO_CREDIT("Casino Credit")
    ;
}
