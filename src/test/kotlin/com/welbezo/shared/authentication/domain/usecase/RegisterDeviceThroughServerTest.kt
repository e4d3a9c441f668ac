/*
 * Registers a device through the app's Koin graph against a StandInServer, then shows that a
 * second registration call sends nothing new to it. Each test instance starts its own server and
 * Koin context in field initializers, and stop() tears both down. This is needed because Koin's
 * global context can only be started once at a time.
 */
package com.welbezo.shared.authentication.domain.usecase

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.api.ats.config.AtEnvironmentConfigActions
import com.welbezo.shared.api.ats.config.AtsEnvironment
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterDeviceThroughServerTest {
    /**
     * No port is given here, so the test reads the server's address from server.url instead of
     * using Kloak mode.
     */
    private val server = StandInServer().start()
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            // Unlike the Kloak-mode tests, AppConfig keeps its defaults here, and the environment
            // is aimed at the server at runtime instead.
            modules(AppKoinModules.koinModules + socketEngineModule + module { single { AppConfig() } })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun theDeviceRegistersOnceWithTheIdItWasChallengedWith() = runBlocking {
        koin.get<AtEnvironmentConfigActions>().run {
            // Both hosts of the custom environment point at the same server.
            updateEnvironment(AtsEnvironment.Custom(server.url, server.url))
            updateStateCode("NJ")
        }
        val registerDevice = koin.get<RegisterDeviceUseCase>()
        assertTrue(registerDevice())
        // devices holds the registrations the server received, so exactly one reached it.
        assertEquals(1, server.devices.size)

        // The registered id is kept, so a later start registers nothing, even with no server.
        server.close()
        assertTrue(registerDevice())
        assertEquals(1, server.devices.size)
    }
}
