/*
 * Supplies the per-image prize type, value and draw weight that the mock prize list uses, plus the
 * weighted draw of the winning index.
 */
@file:JvmName("MockF2PApiKt")

package com.welbezo.shared.casino.data.mock

import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.Image
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.Type
import kotlin.random.Random

/**
 * The when has no else, so each new Image entry needs a branch here and in value(); merch, game
 * and event images count as FANCASH.
 */
internal fun Image.type() =
    when (this) {
        Image.LOSS -> Type.LOSE
        Image.FAN_CASH_BRONZE,
        Image.FAN_CASH_SILVER,
        Image.FAN_CASH_GOLD,
        Image.FAN_CASH_DIAMOND,
            -> Type.FANCASH

        Image.FREE_SPINS_BRONZE,
        Image.FREE_SPINS_SILVER,
        Image.FREE_SPINS_GOLD,
        Image.FREE_SPINS_DIAMOND,
            -> Type.FREESPINS

        Image.CASINO_CREDIT_BRONZE,
        Image.CASINO_CREDIT_SILVER,
        Image.CASINO_CREDIT_GOLD,
        Image.CASINO_CREDIT_DIAMOND,
            -> Type.CASINOCREDIT

        Image.FREE_BET_BRONZE,
        Image.FREE_BET_SILVER,
        Image.FREE_BET_GOLD,
        Image.FREE_BET_DIAMOND,
            -> Type.FREEBET

        Image.MERCH_HAT,
        Image.MERCH_JERSEY,
        Image.MERCH_SWEATSHIRT_1,
        Image.MERCH_SWEATSHIRT_2,
        Image.GAME_FIELD_GOAL_FRENZY,
        Image.EVENT_TICKET_SUPERBOWL,
            -> Type.FANCASH
    }

/**
 * For free spins the value is a spin count that the mock truncates to an Int; the other tiers run
 * 50, 100, 250, 500.
 */
internal fun Image.value() =
    when (this) {
        Image.FAN_CASH_BRONZE -> 50.0
        Image.FAN_CASH_SILVER -> 100.0
        Image.FAN_CASH_GOLD -> 250.0
        Image.FAN_CASH_DIAMOND -> 500.0

        Image.FREE_SPINS_BRONZE -> 5.0
        Image.FREE_SPINS_SILVER -> 10.0
        Image.FREE_SPINS_GOLD -> 25.0
        Image.FREE_SPINS_DIAMOND -> 50.0

        Image.CASINO_CREDIT_BRONZE -> 50.0
        Image.CASINO_CREDIT_SILVER -> 100.0
        Image.CASINO_CREDIT_GOLD -> 250.0
        Image.CASINO_CREDIT_DIAMOND -> 500.0

        Image.FREE_BET_BRONZE -> 50.0
        Image.FREE_BET_SILVER -> 100.0
        Image.FREE_BET_GOLD -> 250.0
        Image.FREE_BET_DIAMOND -> 500.0

        Image.MERCH_HAT -> 20.0
        Image.MERCH_JERSEY -> 150.0
        Image.MERCH_SWEATSHIRT_1,
        Image.MERCH_SWEATSHIRT_2,
            -> 50.0
        Image.GAME_FIELD_GOAL_FRENZY -> 5.0
        Image.EVENT_TICKET_SUPERBOWL -> 2000.0
        Image.LOSS -> 0.0
    }

/**
 * Six images weigh 10 and the other seventeen weigh 1, a total of 77.
 */
internal fun Image.weight() =
    when (this) {
            Image.FAN_CASH_DIAMOND,
            Image.FREE_SPINS_DIAMOND,
            Image.CASINO_CREDIT_DIAMOND,
            Image.FREE_BET_DIAMOND,
            Image.EVENT_TICKET_SUPERBOWL,
            Image.LOSS,
            -> 10.0
            else -> 1.0
        }.toDouble()

/**
 * Walks the running sum until it reaches the drawn value: weights [10, 1] with a draw of 10.5 pass
 * index 0 at 10 and return index 1 at 11.
 */
internal fun weightedRandomIndex(weights: List<Double>): Int {
    val totalWeight = weights.sum()
    // The draw lies in [0, total); an empty list or zero total makes the range empty and
    // Random.nextDouble throws.
    val randomValue = Random.nextDouble(0.0, totalWeight)
    var cumulativeWeight = 0.0

    weights.forEachIndexed { index, weight ->
        cumulativeWeight += weight
        if (cumulativeWeight >= randomValue) {
            return index
        }
    }

    return -1 // never happens
}
