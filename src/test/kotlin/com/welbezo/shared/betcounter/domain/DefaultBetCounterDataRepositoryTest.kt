/*
 * Drives DefaultBetCounterDataRepository with a data source that records each list of event ids it
 * is asked for and answers with an empty counter. This lets the tests count fetches for each page
 * and key.
 */
package com.welbezo.shared.betcounter.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultBetCounterDataRepositoryTest {
    /**
     * One entry per fetch, holding the ids that reached the data source.
     */
    private val requested = mutableListOf<List<String>>()
    private val repository = DefaultBetCounterDataRepository(object : BetCounterDataSource {
        override suspend fun getBetCounterData(context: BetPage, eventIds: List<String>): DataResult<BetCounterContextData, Unit> {
            requested += eventIds
            return DataResult.Success(BetCounterContextData(context, emptyList()))
        }
    })

    /**
     * Every load asks for the DISCOVER page with one real id and one blank id, and collects the
     * whole flow.
     */
    private fun load(key: String) = runBlocking {
        repository.loadBetCounter(enabled = true, betPage = BetPage.DISCOVER, key = key, eventIds = listOf("e1", " ")).toList()
    }

    @Test
    fun aPageIsFetchedOnceThenServedFromTheCacheUntilReset() {
        val first = load("feed")
        assertTrue(first[0] is LoadedResult.Loading)
        assertTrue(first[1] is LoadedResult.Loaded)
        // The blank id was dropped before the fetch, so only "e1" was requested.
        assertEquals(listOf(listOf("e1")), requested)

        // A repeat load with the same page and key emits a single value and makes no new request.
        assertEquals(1, load("feed").size)
        assertEquals(1, requested.size)

        // Resetting the page clears what was kept, so the next load fetches again.
        repository.reset(BetPage.DISCOVER)
        load("feed")
        assertEquals(2, requested.size)
    }

    @Test
    fun aDisabledCounterAsksNothing() {
        val results = runBlocking {
            repository.loadBetCounter(enabled = false, betPage = BetPage.DISCOVER, key = "feed", eventIds = listOf("e1")).toList()
        }
        // When disabled, the flow emits only Unavailable.
        assertTrue(results.single() is LoadedResult.Unavailable)
        assertTrue(requested.isEmpty())
    }
}
