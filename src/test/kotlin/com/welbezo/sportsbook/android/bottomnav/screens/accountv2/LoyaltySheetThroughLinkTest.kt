package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The account's loyalty tier intro sheet, from the app's loyalty link: its button opens the loyalty program's page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltySheetThroughLinkTest {
    private val host = SportsHost()
    private val email = "fan@example.com"

    @After
    fun stop() = host.stop()

    /**
     * The app's loyalty link opens the loyalty tier intro sheet (its "WELCOME"); the sheet's "Learn more" closes it and
     * opens the loyalty program's page (the operator names none: the app's own) in the app's browser.
     */
    @Test
    fun theLoyaltySheetsLearnMoreOpensTheLoyaltyPage() = with(host) {
        val root = mainScreen(email)
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://loyalty/tiers") }
        step { "WELCOME" in texts(root) && node(root, "Learn more") != null }
        assertTrue(texts(root).toString(), "WELCOME" in texts(root) && node(root, "Learn more") != null)
        tap(node(root, "Learn more")!!)
        val page = { webViews(root).mapNotNull { shadowOf(it).lastLoadedUrl }.lastOrNull() }
        step { page() != null && "Learn more" !in texts(root) }
        assertEquals(texts(root).toString(), "https://loyalty.example/vip", page())
        assertTrue(texts(root).toString(), "WELCOME" !in texts(root) && "Learn more" !in texts(root))
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
