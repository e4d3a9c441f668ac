package com.welbezo.sportsbook.android.casino

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The operator's free-to-play wheel spin (a native game in the lobby, for New Jersey): the player flings the wheel, which
 * stops at the prize the server drew for this play, and the result shows that prize. (A tall screen: the wheel and its
 * prizes are laid out for one.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CasinoWheelSpinTest {
    private val host = CasinoHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFlungWheelAwardsThePrizeTheServerDrew() {
        val screen = host.casino("player@example.com")
        // The wheel spin is the Slots shelf's last tile.
        fun slots() = host.nodes(screen).filter { SemanticsProperties.HorizontalScrollAxisRange in it.config }.minBy { it.boundsInRoot.top }
        slots().config[SemanticsActions.ScrollBy].action?.invoke(5_000f, 0f)
        host.step { slots().config[SemanticsProperties.HorizontalScrollAxisRange].let { it.value() >= it.maxValue() } }
        host.click(host.shelves(screen).first().maxBy { it.boundsInRoot.left })
        host.step { host.texts(screen).count { it == "Prize" } >= 4 }
        host.step(1_000) { false }
        // A fast downward fling on the wheel (the list of its prizes).
        val root = host.roots(screen).first { r -> host.all(r.semanticsOwner.unmergedRootSemanticsNode).any { SemanticsProperties.VerticalScrollAxisRange in it.config } }
        val wheel = host.all(root.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsProperties.VerticalScrollAxisRange in it.config }.boundsInRoot
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 8L, action, wheel.center.x, wheel.top + 10f + step * 50f, 0)
            .also { (root as View).dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..6).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 6)
        host.step(30_000) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "EXIT" in host.texts(it) } == true }
        // One spin, this account's; the result shows its prize's pill ("YOU ARE AWARDED"), or only the way out for a loss.
        val (email, pill) = host.server.wheelSpins.single()
        assertEquals("player@example.com", email)
        val result = host.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(result.toString(), result.containsAll(listOfNotNull("EXIT", pill, pill?.let { "YOU ARE AWARDED" })))
        assertEquals(result.toString(), pill != null, "YOU ARE AWARDED" in result)
    }
}
