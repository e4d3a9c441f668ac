package com.welbezo.sportsbook.android.betslip

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.openAccount
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.reveal
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The betslip drawer moved by the screen under it: with the half sheet turned on in the bet settings, a price opens the
 * betslip as a half sheet over the feed; scrolling the feed drops it to its preview bar.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class HalfSheetBetslipThroughFeedTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun scrollingTheFeedDropsTheHalfSheetToItsPreview() = with(host) {
        val screen = mainScreen("fan@example.com")
        // The betslip drawer as a half sheet: the bet settings' "Half sheet" toggle, from the account screen.
        openAccount(screen)
        assertTrue(reveal(screen, "Betting & odds"))
        tap(nodes(screen).last { "Betting & odds" in label(it) })
        step { "Half sheet" in texts(screen) }
        tap(nodes(screen).last { "Half sheet" in label(it) })
        // Back to the account screen, then its close (the first button on screen) to the home feed.
        tap(nodes(screen).last { "Back" in label(it) })
        step { texts(screen).any { "Use your FanCash" in it } }
        tap(nodes(screen).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button })
        // The feed once the account screen has left: while it fades out, its list lies over the feed and takes the drag.
        step { texts(screen).none { "Use your FanCash" in it } && node(screen, "+124") != null }
        // The Bills' odds: the betslip opens as a half sheet, its top part way up the screen, and stays there.
        click(node(screen, "+124")!!)
        val half = { sheetTop(screen)?.let { it > screen.height * 0.1 && it < screen.height * 0.9 } == true }
        val tops = mutableListOf<Float?>()
        step { tops += sheetTop(screen); half() && tops.takeLast(5).let { it.size == 5 && it.distinct().size == 1 } }
        assertTrue(texts(screen).toString(), half() && "Done" !in texts(screen))
        // The user drags the feed above it up: the half sheet drops to the betslip's preview bar (the sheet below the screen).
        drag(screen, sheetTop(screen)!! * 0.8f, sheetTop(screen)!! * 0.2f)
        val preview = { sheetTop(screen) == null && "1 bet" in texts(screen) }
        step { preview() }
        assertTrue(texts(screen).toString(), preview())
    }

    /** Where the betslip sheet's top (its balance line) lies in the window; null while the sheet is off the screen. */
    private fun SportsHost.sheetTop(screen: View) = nodes(screen).firstOrNull { label(it).any { text -> text.startsWith("Balance: ") } }
        ?.boundsInWindow?.takeIf { it.height > 0 && it.top < screen.height }?.top

    /** A finger's drag up the screen, from [fromY] to [toY] at mid width, as the touch screen reports it. */
    private fun SportsHost.drag(screen: View, fromY: Float, toY: Float) {
        val down = SystemClock.uptimeMillis()
        val x = screen.width / 2f
        fun send(action: Int, y: Float, at: Long) = MotionEvent.obtain(down, at, action, x, y, 0).also { screen.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, fromY, down)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * it / 10, down + it * 16L); step(50) { false } }
        send(MotionEvent.ACTION_UP, toY, down + 176)
    }
}
