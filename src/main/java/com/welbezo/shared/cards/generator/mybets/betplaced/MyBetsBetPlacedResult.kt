/*
 * Models whether bet-placed source data exists: Available wraps it, while Unavailable carries
 * nothing.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

sealed class MyBetsBetPlacedResult {
    data class Available(val data: BetPlacedMyBetsCardSourceData) : MyBetsBetPlacedResult()
    data object Unavailable : MyBetsBetPlacedResult()
}
