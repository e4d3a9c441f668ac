package com.welbezo.sportsbook.android.kyc

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The identity verification job's final failure: the server's check rejects the person (KycHost). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycRejectionThroughMainScreenTest {
    private val host = KycHost()

    @After
    fun stop() = host.stop()

    /** A person under 21 is rejected by the check: the reject screen, the account REJECTED, and back to the sportsbook. */
    @Test
    fun aPersonUnder21IsRejectedAndSentToTheRejectScreen() = with(host) {
        val root = mainScreen()
        fillStepsAndConfirm(root, person("07042010"))
        if (!step { "Verification unsuccessful" in texts(root) }) fail("no reject screen: ${texts(root)}")
        assertEquals(KycRegStatus.REJECTED, status())
        click(root, "Go to sportsbook")
        assertTrue(texts(root).toString(), step { "+124" in texts(root) })
    }
}
