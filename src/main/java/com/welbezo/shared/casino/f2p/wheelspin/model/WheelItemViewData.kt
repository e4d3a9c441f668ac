/*
 * Describes one wheel segment for display, pairing its prize type and numeric value with an image
 * key and an optional prize pill; isWin checks only the type.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

data class WheelItemViewData(
    val id: Long,
    val description: String,
    val type: Type,
    val value: Double,
    val image: Image,
    val prizePillViewData: PrizePillViewData?)
{
    /**
     * Any constant added here counts as a win unless it is LOSE.
     */
    enum class Type {
        LOSE,
        FANCASH,
        FREESPINS,
        FREEBET,
        CASINOCREDIT,
    }

    /**
     * Nothing in this class ties an image to a Type, so MERCH and other images can go with any
     * type.
     */
    enum class Image {
        LOSS,
        FAN_CASH_BRONZE,
        FAN_CASH_SILVER,
        FAN_CASH_GOLD,
        FAN_CASH_DIAMOND,
        FREE_SPINS_BRONZE,
        FREE_SPINS_SILVER,
        FREE_SPINS_GOLD,
        FREE_SPINS_DIAMOND,
        CASINO_CREDIT_BRONZE,
        CASINO_CREDIT_SILVER,
        CASINO_CREDIT_GOLD,
        CASINO_CREDIT_DIAMOND,
        FREE_BET_BRONZE,
        FREE_BET_SILVER,
        FREE_BET_GOLD,
        FREE_BET_DIAMOND,
        MERCH_HAT,
        MERCH_JERSEY,
        MERCH_SWEATSHIRT_1,
        MERCH_SWEATSHIRT_2,
        GAME_FIELD_GOAL_FRENZY,
        EVENT_TICKET_SUPERBOWL
    }


    fun isWin() = type != Type.LOSE
}
