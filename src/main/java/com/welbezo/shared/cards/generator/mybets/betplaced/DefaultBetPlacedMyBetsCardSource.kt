/*
 * Fetches My Bets cards for bets that were just placed. It retries until the number of cards
 * returned matches the number of bet ids, or until maxAttempts runs out. Each attempt calls either
 * the bulk endpoint or one single-bet request per id, and its cards replace those from the
 * previous attempt rather than adding to them. Runs that needed more than one attempt are reported
 * to Datadog. The result is Available only when every requested bet has a card.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.core.async
import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

class DefaultBetPlacedMyBetsCardSource(
    private val cardsDataSource: CardsDataSource,
    private val datadogActions: DatadogActions,
) : BetPlacedMyBetsCardSource {

    override suspend fun getPlacedMyBetsCardSourceData(
        betIds: List<String>,
        useSingleBetApi: Boolean,
        maxAttempts: Int,
        retryDelay: Long,
    ): MyBetsBetPlacedResult {
        // remainingBetIds is never shrunk, so each retry asks again for all of the bets.
        val remainingBetIds = betIds.toMutableList()
        var attempts = 0
        var cards = emptyList<CardSourceData.MyBetsCardSourceData>()
        // Retry with a growing delay until every bet has a card or the attempts are used up
        while (cards.size != remainingBetIds.size && attempts < maxAttempts) {
            // The wait grows from zero: with retryDelay 500, the attempts wait 0, 500, then 1000
            // ms. If maxAttempts is 0 or betIds is empty, the loop body never runs.
            delay(attempts * retryDelay)
            cards = when (useSingleBetApi) {
                true -> getSingleBetApiepResponse(remainingBetIds)
                false -> getBulkBetApiResponse(remainingBetIds)
            }
            attempts++
        }

        logErrors(attempts, betIds, cards)
        // The count decides success, not the ids: 2 cards for 2 bets is Available, while 1 card
        // for 2 bets is Unavailable.
        return when (cards.size) {
            betIds.size -> MyBetsBetPlacedResult.Available(BetPlacedMyBetsCardSourceData(cards))
            else -> MyBetsBetPlacedResult.Unavailable
        }
    }

    private fun logErrors(attempts: Int, betIds: List<String>, cards: List<CardSourceData.MyBetsCardSourceData>) {
        // A run that succeeds on its first attempt is not logged; only runs that retried report
        // whether they ended with all, some or none of the cards.
        if (attempts > 1) {
            val metadata = mapOf(
                "attempts" to attempts.toString(),
                "betCount" to betIds.size.toString(),
            )
            when {
                cards.size == betIds.size -> datadogActions.addError(
                    message = "BET_PLACED_MULTIPLE_ATTEMPTS_RETRIEVED_ALL",
                    source = DatadogDomainErrorSource.LOGGER,
                    attributes = metadata,
                )
                cards.isNotEmpty() -> datadogActions.addError(
                    message = "BET_PLACED_MULTIPLE_ATTEMPTS_RETRIEVED_PARTIAL",
                    source = DatadogDomainErrorSource.LOGGER,
                    attributes = metadata,
                )
                else -> datadogActions.addError(
                    message = "BET_PLACED_MULTIPLE_ATTEMPTS_RETRIEVED_NONE",
                    source = DatadogDomainErrorSource.LOGGER,
                    attributes = metadata,
                )
            }
        }
    }

    /**
     * A failed bulk call counts as zero cards, which keeps the retry loop going.
     */
    private suspend fun getBulkBetApiResponse(
        remainingBets: MutableList<String>,
    ): List<CardSourceData.MyBetsCardSourceData> = cardsDataSource.getBetCards(remainingBets)
        .getOrNull()
        .orEmpty()

    private suspend fun getSingleBetApiepResponse(
        remainingBets: MutableList<String>,
    ): List<CardSourceData.MyBetsCardSourceData> {
        // One request is started per bet id before any is awaited. Failed requests become null and
        // are filtered out, so the list can be shorter than the ids.
        val deffered = remainingBets.map { betId ->
            async {
                cardsDataSource.getSingleBetCard(betId)
                    .getOrNull()
            }
        }
        return deffered.awaitAll().filterNotNull()
    }
}
