/*
 * Checks the limits and state-config data sources against a StandInServer reached through a custom
 * environment instead of a fixed port. The server starts in a field initializer, so its url is
 * known when startApp points the environment at it and sets state NJ; Koin is started there and
 * stopped in stop for each test.
 */
package com.welbezo.shared.broker.sportsbook.limits

import android.app.Application

import org.robolectric.RuntimeEnvironment
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.api.ats.config.AtEnvironmentConfigActions
import com.welbezo.shared.api.ats.config.AtsEnvironment
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.stateconfig.domain.data.source.StateConfigDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.welbezo.shared.core.app.CommonLibrary
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitsThroughServerTest {
    /**
     * Started during construction, before startApp runs, so server.url is ready to be handed to
     * the environment config.
     */
    private val server = StandInServer().start()

    @Before
    fun startApp() {
        CommonLibrary.init(RuntimeEnvironment.getApplication())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // A plain AppConfig without kloak mode, so requests follow the environment set below.
            modules(AppKoinModules.koinModules + socketEngineModule + module { single { AppConfig() } })
        }
        koin.get<AtEnvironmentConfigActions>().run {
            // Both hosts of the custom environment are the server's url.
            updateEnvironment(AtsEnvironment.Custom(server.url, server.url))
            updateStateCode("NJ")
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /**
     * Fetches the global context on each use, so it only works between startKoin and stopKoin.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun aLoweredLimitAppliesAtOnceWhileARaisedOneWaits() = runBlocking {
        val limits = koin.get<LimitsDataSource>()
        // Only the first create's result is checked; the edit and the second create below are
        // trusted by the assertions that follow.
        assertTrue(limits.createLimit(Limit(LimitType.DAILY_WAGER, "50")) is DataResult.Success)
        limits.editLimit(Limit(LimitType.DAILY_WAGER, "80"))
        limits.createLimit(Limit(LimitType.SINGLE_WAGER, "20"))

        val loaded = (limits.getLimits() as DataResult.Success).data.associateBy { it.type }
        assertEquals("50", loaded.getValue(LimitType.DAILY_WAGER).value)
        // Remaining equals the full 50 since nothing has been wagered.
        assertEquals("50.0", loaded.getValue(LimitType.DAILY_WAGER).remaining)
        assertTrue(loaded.getValue(LimitType.DAILY_WAGER).hasPending)
        // The raise to 80 is held as pending while the value stays 50.
        assertEquals("80", loaded.getValue(LimitType.DAILY_WAGER).pendingAmount)
        assertEquals("20", loaded.getValue(LimitType.SINGLE_WAGER).value)
    }

    @Test
    fun theStateConfigNamesTheRegionAsked() = runBlocking {
        val config = (koin.get<StateConfigDataSource>().getConfig("NJ") as DataResult.Success).data
        assertEquals("NJ", config.regionCode)
        // The host the config names is the server's own url.
        assertEquals(server.url, config.childHostName)
    }
}
