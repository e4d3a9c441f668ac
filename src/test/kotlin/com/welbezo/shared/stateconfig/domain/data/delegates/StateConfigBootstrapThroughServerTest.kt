package com.welbezo.shared.stateconfig.domain.data.delegates

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.api.ats.config.AtEnvironmentConfigActions
import com.welbezo.shared.api.ats.config.AtsEnvironment
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.stateconfig.domain.data.repository.StateConfigRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateConfigBootstrapThroughServerTest {
    /**
     * The server is started on construction, and its url serves as both hosts of the custom
     * environment below.
     */
    private val server = StandInServer().start()
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module { single { AppConfig() } })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun theRegionsConfigIsLoadedAndKeptWhenALaterLoadFails() = runBlocking {
        // These are set before the delegate is resolved and run, and the request below carries the
        // same region code, NJ.
        koin.get<AtEnvironmentConfigActions>().run {
            updateEnvironment(AtsEnvironment.Custom(server.url, server.url))
            updateStateCode("NJ")
        }
        val delegate = koin.get<StateConfigBootstrapDelegate>()
        val request = BootstrapDelegateRequest(regionCode = "NJ", userId = null)
        assertTrue(delegate.bootstrap(request) is DataResult.Success)
        val loaded = koin.get<StateConfigRepository>().latestStateConfig!!
        assertEquals("NJ", loaded.regionCode)
        assertEquals(server.url, loaded.childHostName)
        assertEquals("STANDIN_NJ", loaded.channelCode)

        // With the server gone, the same request fails. The next assertion compares by equality
        // against the config object from the first load.
        server.close()
        assertTrue(delegate.bootstrap(request) is DataResult.Error)
        assertEquals(loaded, koin.get<StateConfigRepository>().latestStateConfig)
    }
}
