package com.welbezo.shared.broker.sportsbook.cards

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.socket.socketEngineModule
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The content service's pages as the app's cards data source loads them from the stand-in server's sports data set: an
 * event's page, and the search page with the results of a query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentPagesThroughServerTest {
    // Kloak mode sends every API call to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    private val cards = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module {
                single { AppConfig().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" } }
            })
        }.koin.get<CardsDataSource>()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /** Bills at Chiefs: its header names the event under its league; its markets are the event's, its money line; an unknown event has no page. */
    @Test
    fun anEventsPageHasItsHeaderAndItsMarkets() = runBlocking {
        withTimeout(30_000) {
            val page = (cards.getPage("event/1001") as DataResult.Success).data
            val header = page.header as HeaderSourceData.EventDetailSourceData
            assertEquals("NFL" to "Buffalo Bills @ Kansas City Chiefs", header.leagueName to header.eventData.event.name)
            val markets = page.feed.filterIsInstance<CardSourceData.MarketDisplayCardSourceData>()
            assertEquals(listOf("1001" to listOf("Moneyline")), markets.map { it.eventId to it.markets.map { market -> market.name } })
            assertTrue(cards.getPage("event/9999") is DataResult.Error)
        }
    }

    /** The search page names the card pack its results come in; a team's name finds that team's event only, a league's all of its. */
    @Test
    fun aSearchFindsTheEventsOfATeamOrALeague() = runBlocking {
        withTimeout(30_000) {
            val page = (cards.getPage("search") as DataResult.Success).data
            val results = page.metadata.filterIsInstance<PageDomainMetadataItem.SearchCardPackId>().single().searchCardPackId
            suspend fun events(query: String) = (cards.getFeed(results, params = mapOf("query" to query)) as DataResult.Success).data.feed
                .filterIsInstance<CardSourceData.MarketDisplayCardSourceData>().map { it.eventId }
            assertEquals(listOf("1002"), events("cowboys"))
            assertEquals(listOf("1001", "1002"), events("NFL"))
            assertEquals(emptyList<String>(), events("Yankees"))
        }
    }
}
