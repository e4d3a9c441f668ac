package com.welbezo.sportsbook.android.kyc

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.data.source.TermsAcceptedDomainData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The operator's post-registration prompts (its LaunchDarkly flag: the terms prompt): an unverified account's login goes
 * to the KYC steps at once, and once verified, the terms of use the operator published are asked for (KycHost).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycThenTermsThroughPromptsTest {
    private val host = KycHost()

    @After
    fun stop() {
        host.stop()
    }

    /** KYC steps at login -> verified -> the terms prompt -> accepted on the server -> the prompts end (the deposit choice). */
    @Test
    fun aNewAccountIsSentThroughKycThenAcceptsTheNewTerms() = with(host) {
        server.publishTerms("2.0", "Terms of use, version 2.0")
        val root = mainScreen()
        assertTrue("the login did not go to the KYC steps: ${texts(root)}", "First Name" in texts(root))
        fillStepsAndConfirm(root, person("07041990"))
        if (!step { "Accept Terms of use" in texts(root) }) fail("no terms prompt: ${texts(root)}")
        assertEquals(KycRegStatus.COMPLETED, status())
        click(root, "Accept Terms of use")
        assertTrue(texts(root).toString(), step { "Choose a deposit method" in texts(root) })
        assertEquals(TermsAcceptedDomainData.NoAction, runBlocking { GlobalContext.get().get<KycDataSource>().getPendingTerms() })
    }
}
