/*
 * Checks that GeoRetryCountRepository keeps its geo retry count across separate Koin starts.
 * withRepository starts the app's Koin graph, hands the resolved repository to the block, and
 * always stops Koin afterwards, so each call works on a newly built repository. The test makes
 * three such calls in sequence: the count reaches its maximum, survives into the next graph, is
 * cleared, and then reads zero.
 */
package com.welbezo.shared.location.domain.repository

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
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
class GeoRetryCountTest {
    private fun <T> withRepository(block: (GeoRetryCountRepository) -> T): T {
        val app = RuntimeEnvironment.getApplication()
        CommonLibrary.init(app)
        val koin = startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module { single { AppConfig() } })
        }.koin
        // The finally block stops Koin even when an assertion in the block fails, so the next
        // startKoin is not refused by a graph that is still running.
        try {
            return block(koin.get())
        } finally {
            stopKoin()
        }
    }

    @Test
    fun geoErrorRetriesAreKeptAcrossRestartsUntilCleared() {
        // Three onRetry calls are enough to reach isMaximum.
        withRepository { repository ->
            repeat(3) { repository.onRetry() }
            assertTrue(repository.retryCountFlow.value.isMaximum)
        }
        // A freshly built repository still reads 3, so the count is kept outside the repository
        // instance. Clearing it here is what the third call checks.
        withRepository { repository ->
            assertEquals(3, repository.retryCountFlow.value.count)
            repository.clear()
        }
        withRepository { repository -> assertEquals(0, repository.retryCountFlow.value.count) }
    }
}
