/*
 * Serializable reward categories for account offers, with a lookup that maps singular offer type
 * strings to the plural constants.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
enum class AccountRewardType {
    BONUS_BETS,
    PROFIT_BOOSTS,
    FREE_SPINS,
    CASINO_CREDIT;

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, including the plural constant
         * name "FREE_SPINS", returns null.
         */
        fun fromAccountOfferType(type: String): AccountRewardType? {
            return when (type) {
                "FREE_SPIN" -> FREE_SPINS
                "CASINO_CREDIT" -> CASINO_CREDIT
                "PROFIT_BOOST" -> PROFIT_BOOSTS
                "BONUS_BET" -> BONUS_BETS
                else -> null
            }
        }
    }
}
