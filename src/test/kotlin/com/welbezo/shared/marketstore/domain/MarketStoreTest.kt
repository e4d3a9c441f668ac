/*
 * Exercises the MarketStore resolved from the app's Koin graph. A page with one market and one
 * selection is seeded, then a batch of selection updates, and each time the stored state is read
 * back. Reads go through eventually, which polls until a condition holds, yields between tries and
 * gives up after five seconds, instead of reading right after a seed call. Koin is started for
 * each test instance and stopped after each test. The fixtures tie selection s1 to market m1 and
 * event e1 at decimal odds 2.0.
 */
package com.welbezo.shared.marketstore.domain

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.welbezo.shared.core.app.CommonLibrary
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketStoreTest {
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module { single { AppConfig() } })
        }.koin
    }

    @After
    fun stop() = stopKoin()

    private val market = MarketData(id = "m1", eventId = "e1", name = "Moneyline", description = "", type = MarketTypeName.MONEYLINE)
    private val selection = SelectionData(
        id = "s1", name = "Home", type = "home", selectionType = null, marketType = MarketTypeName.MONEYLINE,
        state = SelectionStateName.ACTIVE, oddsLadderIndex = null, eventId = "e1", marketId = "m1", participantId = null,
        line = null, oddsData = OddsData(decimal = 2.0),
    )

    /**
     * Every update targets market m1 and carries the same source. The state is null unless one is
     * given.
     */
    private fun update(id: String, odds: Double, state: SelectionStateName? = null) = SportsbookDataUpdate.SelectionUpdate(
        id = id, marketId = "m1", selectionStateName = state, oddsData = OddsData(decimal = odds),
        source = SportsbookDataUpdate.UpdateSource.BETSYNC_GETEVENTV2,
    )

    private fun <T> eventually(read: () -> T, done: (T) -> Boolean): T = runBlocking {
        // If the condition never holds, withTimeout cancels the loop after 5,000 ms and
        // runBlocking throws, which fails the test. yield gives other coroutines on this loop a
        // turn between checks, and the value is read once more after the condition holds.
        withTimeout(5_000) { while (!done(read())) yield(); read() }
    }

    @Test
    fun aPriceUpdateReachesTheSeededSelectionAndMarksTheRise() = runBlocking {
        val store = koin.get<MarketStore>()
        store.seedPage(emptyList(), listOf(market), listOf(selection))
        // The test waits for s1 to appear before reading the market, since the page may not be
        // applied yet.
        eventually({ store.getSelection("s1") }) { it != null }
        assertEquals("Moneyline", store.getMarket("m1")?.name)

        // The batch mixes an update for s1 with one for an id that was never seeded; that second
        // update must not create a selection.
        store.seedUpdates(listOf(update("s1", 2.5, SelectionStateName.SUSPENDED), update("unknown", 3.0)))
        // The wait keys on the new odds, and the next line checks that the SUSPENDED state arrived
        // with them.
        val updated = eventually({ store.getSelection("s1")!! }) { it.oddsData.decimal == 2.5 }
        assertEquals(SelectionStateName.SUSPENDED, updated.state)
        // The odds went from 2.0 to 2.5, so exactly one update marker is recorded, and it is an
        // OddsIncrease.
        assertTrue(updated.update.single() is SelectionUpdate.OddsIncrease)
        assertNull(store.getSelection("unknown"))
    }
}
