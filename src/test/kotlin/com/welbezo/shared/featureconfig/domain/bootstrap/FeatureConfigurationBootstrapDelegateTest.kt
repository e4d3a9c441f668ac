/*
 * Runs the feature-configuration bootstrap delegate against the app's generated Koin modules under
 * Robolectric, then checks what ends up in FeatureConfigDomainActions. Koin is started in a field
 * initializer for each test instance and stopped after each test, and the banner flag set through
 * LDClient is reset at the same point. The first test bootstraps for NJ and checks the supported
 * regions. The second test serves the manual notification banner flag as a JSON null and checks
 * that the banner comes out disabled while the bootstrap still succeeds.
 */
package com.welbezo.shared.featureconfig.domain.bootstrap

import android.app.Application
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureConfigurationBootstrapDelegateTest {
    /**
     * CommonLibrary.init runs before startKoin. The extra module adds an AppConfig single
     * alongside the generated modules and the socket engine module. Koin allows one global start
     * at a time, so stop() must stop it before the next test instance is built.
     */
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
        // The flag is reset after every test, because
        // aJsonFlagTheServiceDoesNotServeTakesItsDefault sets it and nothing else here undoes it.
        LDClient.setFlag("manual-notification-banner", null)
    }

    @Test
    fun theBootstrapLoadsTheFlagsIntoTheFeatureConfiguration() = runBlocking {
        val delegate = koin.get<FeatureConfigurationBootstrapDelegate>()
        // The request carries region NJ and no user id; the next line expects NJ to be the only
        // supported region afterwards.
        assertTrue(delegate.bootstrap(BootstrapDelegateRequest(regionCode = "NJ", userId = null)) is DataResult.Success)
        assertEquals(listOf("NJ"), koin.get<FeatureConfigDomainActions>().configurations.supportedRegionCodes.regionCodes)
    }

    @Test
    fun aJsonFlagTheServiceDoesNotServeTakesItsDefault() = runBlocking {
        // The operator serves no manual notification banner flag.
        LDClient.setFlag("manual-notification-banner", LDValue.ofNull())
        val delegate = koin.get<FeatureConfigurationBootstrapDelegate>()
        assertTrue(delegate.bootstrap(BootstrapDelegateRequest(regionCode = "NJ", userId = null)) is DataResult.Success)
        val configurations = koin.get<FeatureConfigDomainActions>().configurations
        assertEquals(listOf("NJ"), configurations.supportedRegionCodes.regionCodes)
        // With the flag served as null, the banner configuration falls back to enabled = false.
        // The region list is still filled, so the null flag does not fail the whole bootstrap.
        assertEquals(false, configurations.manualNotificationBanner.enabled)
    }
}
