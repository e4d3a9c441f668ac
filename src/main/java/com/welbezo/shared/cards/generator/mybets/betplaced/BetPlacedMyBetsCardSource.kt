package com.welbezo.shared.cards.generator.mybets.betplaced

/**
 * Looks up placed bets by id, with the attempt count and delay chosen by the caller.
 */
interface BetPlacedMyBetsCardSource {

  /**
   * Loads the card source data for the placed bets.
   */
  suspend fun getPlacedMyBetsCardSourceData(
    betIds: List<String>,
    useSingleBetApi: Boolean,
    maxAttempts: Int,
    retryDelay: Long,
  ): MyBetsBetPlacedResult

}
