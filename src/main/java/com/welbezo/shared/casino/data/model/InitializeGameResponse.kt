package com.welbezo.shared.casino.data.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * A sealed interface representing the response of the casino game initialization.
 *
 * This interface defines the common structure for both eligible and ineligible game responses.
 *
 * @property eligible Indicates whether the user is eligible to play the game.
 * @property prizes A list of available prizes, such as free spins, cash, or other rewards.
 *
 * @see Eligible
 * @see Ineligible
 */
@Serializable(with = InitializeGameResponseSerializer::class)
sealed interface InitializeGameResponse {

    /**
     * Each subtype fixes this value in its body instead of taking it as a constructor argument.
     * Eligible is always true, and Ineligible's setter is private and never called, so it stays
     * false.
     */
    val eligible: Boolean

    /**
     * Both responses carry this list, so the prizes can be shown whether or not the user may play.
     * For Eligible, winningPrizeIndex is a position in this list.
     */
    val prizes: List<Prize>


    /**
     * Represents a response that indicates the user is eligible to play the game.
     *
     * @property accountId The identifier of the user's account.
     * @property casinoSegment The casino segment of the user.
     * @property winningPrizeIndex The index of the prize that the user has won for this play.
     * @property gameSessionToken The session token of this game.
     */
    @Serializable
    data class Eligible(
        override val prizes: List<Prize>,
        val accountId: Long,
        val casinoSegment: String,
        val winningPrizeIndex: Int,
        val gameSessionToken: String
    ) : InitializeGameResponse {
        override val eligible: Boolean = true
    }

    /**
     * Represents a response that indicates the user is not currently eligible to play.
     *
     * @property lastPlayed The last recorded play time.
     * @property nextReset The next reset time for game eligibility.
     */
    @Serializable
    data class Ineligible(
        override val prizes: List<Prize>,
        @Serializable(with = InstantIso8601Serializer::class) val lastPlayed: Instant,
        @Serializable(with = InstantIso8601Serializer::class) val nextReset: Instant
    ) : InitializeGameResponse {
        override var eligible: Boolean = false
            private set
    }

    @Serializable(with = PrizeSerializer::class)
    sealed class Prize {
        abstract val id: Long
        abstract val bonusId: Long
        /**
         * Every subtype defaults this to null, so a prize may omit it.
         */
        abstract val pillText: String?
        abstract val active: Boolean
        abstract val description: String
        abstract val casinoSegment: String
        abstract val image: Image
        abstract val weight: Double
        abstract val value: Double
        /**
         * Each subtype sets its own value in its body, so the constructor cannot change it.
         */
        abstract val type: Type

        /**
         * Unlike FreeSpins, freeSpinExtGameId is optional here and defaults to null. freeSpinGame
         * is still required.
         */
        @Serializable
        data class CasinoCredit(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val casinoSegment: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String? = null,
            val freeSpinGame: String,
            val freeSpinExtGameId: String? = null
        ) : Prize() {
            override val type: Type = Type.CASINOCREDIT
        }

        @Serializable
        data class FanCash(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val casinoSegment: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String? = null
        ) : Prize() {
            override val type: Type = Type.FANCASH
        }

        /**
         * All five type-specific fields lack defaults, so input missing any of them fails to
         * decode.
         */
        @Serializable
        data class FreeSpins(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val casinoSegment: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String? = null,
            // type-specific
            val freeSpinsCount: Int,
            val freeSpinValue: Double,
            val freeSpinGame: String,
            val freeSpinGameId: Int,
            val freeSpinExtGameId: String
        ) : Prize() {
            override val type: Type = Type.FREESPINS
        }

        @Serializable
        data class FreeBet(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val casinoSegment: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String? = null
        ) : Prize() {
            override val type: Type = Type.FREEBET
        }

        @Serializable
        data class Loss(
            override val id: Long,
            override val bonusId: Long,
            override val active: Boolean,
            override val description: String,
            override val casinoSegment: String,
            override val image: Image,
            override val weight: Double,
            override val value: Double,
            override val pillText: String? = null
        ) : Prize() {
            override val type: Type = Type.LOSE
        }

        @Serializable
        enum class Type {
            LOSE,
            FANCASH,
            FREESPINS,
            FREEBET,
            CASINOCREDIT
        }

        /**
         * Entries are encoded by name, so renaming one breaks decoding of existing payloads.
         * Reordering entries does not.
         */
        @Serializable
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
    }
}
