package com.welbezo.sportsbook.android.deeplinks

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The deep link manager matches a posted link against the destinations' patterns (regular expressions, any one of
 * them matching the whole path): exampleapp://login resolves to the login entry screen, a link no destination knows
 * to an error (which the main screen shows as a banner); a query flag with no value (exampleapp://login?auth) resolves too.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkManagerTest {
    @Test
    fun postedLinksResolveToTheirDestinationOrAnError() {
        val results = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "DeeplinkManager" && "(deeplink=Deeplink(url=exampleapp://" in message) results += message
            }
        }
        Timber.plant(tree)
        val manager = GlobalContext.get().get<DeeplinkManager>()
        runBlocking { manager.postDeeplink("exampleapp://login") }
        await { results.size == 1 }
        runBlocking { manager.postDeeplink("exampleapp://no/such/page") }
        await { results.size == 2 }
        assertTrue(results[0], results[0].startsWith("Success(deeplink=Deeplink(url=exampleapp://login") && "GoToNavScreen" in results[0])
        assertTrue(results[1], results[1].startsWith("Error(deeplink=Deeplink(url=exampleapp://no/such/page"))
        // A query flag with no value (a bare "auth") still resolves, and the next link after it too.
        runBlocking { manager.postDeeplink("exampleapp://login?auth") }
        await { results.size == 3 }
        runBlocking { manager.postDeeplink("exampleapp://login") }
        await { results.size == 4 }
        assertTrue(results[2], results[2].startsWith("Success(deeplink=Deeplink(url=exampleapp://login?auth") && "GoToNavScreen" in results[2])
        Timber.uproot(tree)
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("no result within 20 s", done())
    }
}
