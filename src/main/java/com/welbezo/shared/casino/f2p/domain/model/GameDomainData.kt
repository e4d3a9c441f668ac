/*
 * Models one free-to-play wheel game as its id, its prizes in wheel order and an optional casino
 * segment. Each prize is one of five sealed subclasses that share the common fields and fix their
 * own Type. FreeSpins and CasinoCredit add details about the game the prize is played on. The
 * Image enum picks the artwork separately from the prize kind. A `when` over Prize must therefore
 * cover Loss, FanCash, FreeSpins, FreeBet and CasinoCredit.
 */
package com.welbezo.shared.casino.f2p.domain.model

import com.welbezo.shared.models.domain.casino.CasinoGameImages

/**
 * One free-to-play wheel game: its prizes in wheel order. casinoSegment is null for an ineligible game.
 */
data class GameDomainData(
    val gameId: String,
    val prizes: List<Prize>,
    val casinoSegment: String?,
) {
    /**
     * Sealed, so every prize kind is one of the five nested subclasses, and a `when` that handles
     * all five needs no else branch.
     */
    sealed class Prize {
        abstract val id: Long
        abstract val bonusId: Long
        abstract val active: Boolean
        abstract val description: String
        abstract val hid: String
        abstract val image: Image
        /**
         * weight and value are plain Doubles; nothing here checks their range or ties them to each
         * other.
         */
        abstract val weight: Double
        abstract val value: Double
        abstract val pillText: String
        abstract val type: Type

        data class Loss(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val hid: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String,
        ) : Prize() {
            /**
             * type is declared in the class body rather than in the constructor. It is therefore
             * left out of equals, hashCode, toString and copy, and it cannot differ between two
             * Loss values.
             */
            override val type: Type = Type.LOSE
        }

        data class FanCash(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val hid: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String,
        ) : Prize() {
            override val type: Type = Type.FANCASH
        }

        /**
         * Carries the spin count, the value per spin and the game the spins are played on.
         * freeSpinExtGameId is required here, while gameId and casinoGameImages may be null.
         */
        data class FreeSpins(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val hid: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String,
            val freeSpinsCount: Int,
            val freeSpinValue: Double,
            val freeSpinGame: String,
            val freeSpinGameId: Int,
            val casinoGameImages: CasinoGameImages?,
            val freeSpinExtGameId: String,
            val gameId: String?,
        ) : Prize() {
            override val type: Type = Type.FREESPINS
        }

        data class FreeBet(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val hid: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String,
        ) : Prize() {
            override val type: Type = Type.FREEBET
        }

        /**
         * Shares the game fields of FreeSpins without the spin count or spin value. Unlike in
         * FreeSpins, freeSpinExtGameId is nullable here.
         */
        data class CasinoCredit(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val hid: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String,
            val freeSpinGame: String,
            val freeSpinExtGameId: String?,
            val casinoGameImages: CasinoGameImages?,
            val gameId: String?,
        ) : Prize() {
            override val type: Type = Type.CASINOCREDIT
        }

        /**
         * One value for each Prize subclass, and each subclass fixes its own: Loss gives LOSE,
         * FanCash gives FANCASH, and so on.
         */
        enum class Type {
            LOSE,
            FANCASH,
            FREESPINS,
            FREEBET,
            CASINOCREDIT,
        }

        /**
         * Nothing in these types links Image to Type; a FanCash prize, for example, can hold a
         * FREE_SPINS_GOLD image. The merch, game and event-ticket images have no Prize subclass of
         * their own.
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
            EVENT_TICKET_SUPERBOWL,
        }
    }
}
