package com.welbezo.shared.cards.domain.data.source.rewards

/**
 * Enumerates the type of the reward item
 *
 * @param key the string that will be provided by the calling code for this type
 */
enum class RewardItemType(val key: String, val requiresCasino: Boolean) {
    /**
     * Only FREE_SPINS and CASINO_CREDIT set requiresCasino. A key can differ from its constant
     * name, as profit_boost_tokens does.
     */
    BONUS_BETS("bonus_bets", false),
    FREE_SPINS("free_spins", true),
    CASINO_CREDIT("casino_credit", true),
    FANCASH("fancash", false),
    PROFIT_BOOSTS("profit_boost_tokens", false),
    ;
}
