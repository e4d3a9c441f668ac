/*
 * Checks the recent-search store that Koin builds from the app's generated modules. Sportsbook
 * queries come back newest first, with repeats kept once and a blank query dropped, and a removal
 * is seen by a repository the factory creates afterward. The casino store does not see sportsbook
 * entries.
 */
package com.welbezo.shared.sportsbooksearch.domain.repository

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class RecentSearchesTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own Koin container here,
     * and stop() ends it before the next one.
     */
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module { single { AppConfig() } })
        }.koin
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun searchesComeBackNewestFirstOnceEachAndApartFromCasino() {
        val factory = koin.get<RecentSearchRepositoryFactory>()
        val sportsbook = factory.create(isCasino = false)
        // The four adds run in order: "eagles", "lakers", "eagles", then a blank. The expected
        // list keeps one "eagles" ahead of "lakers" and no blank entry.
        listOf("eagles", "lakers", "eagles", " ").forEach(sportsbook::add)
        assertEquals(listOf("eagles", "lakers"), sportsbook.getRecentSearches()?.queries)

        sportsbook.remove("eagles")
        assertEquals(listOf("lakers"), factory.create(isCasino = false).getRecentSearches()?.queries)
        // A casino store that was given nothing returns null, not an empty list.
        assertNull(factory.create(isCasino = true).getRecentSearches())
    }
}
