package com.welbezo.shared.broker.sportsbook.odds

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.odds.domain.LoadOddsLadderBootstrapDelegate
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.socket.socketEngineModule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.net.InetSocketAddress

/** The odds ladder as the app loads it from ATS, here the stand-in server, and looks prices up on it by their index. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OddsLadderThroughServerTest {
    // Kloak mode sends every API call to port 8080 on the local address; the stand-in takes that port once started.
    private val server = StandInServer(8080)
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module {
                single { AppConfig().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" } }
            })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /**
     * The ladder fetch that follows the bootstrap meets an outage (port 8080 answers every request with 503). Once the
     * server is back, a later price lookup fetches the ladder again and finds the price at its index.
     */
    @Test
    fun aLadderFetchThatFailedIsMadeAgainByALaterLookup() = runBlocking {
        withTimeout(60_000) {
            val ladderAsked = CompletableDeferred<Unit>()
            val outage = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
                createContext("/") { exchange ->
                    exchange.sendResponseHeaders(503, -1)
                    exchange.close()
                    if (exchange.requestURI.path.endsWith("/odds/rootLadder")) ladderAsked.complete(Unit)
                }
                start()
            }
            koin.get<LoadOddsLadderBootstrapDelegate>().invoke()
            ladderAsked.await()
            outage.stop(0)
            server.start()

            val odds = koin.get<OddsActions>()
            // The ladder's first price, 1.01, at index 0.
            val price = withTimeoutOrNull(20_000) {
                var found = odds.getOddsData(0)
                while (found == null) { delay(100); found = odds.getOddsData(0) }
                found
            }
            assertEquals(1.01, price?.decimal)
        }
    }
}
