package com.welbezo.sportsbook.android.kyc

import com.welbezo.shared.analytics.CoreAnalyticsService
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The identity verification job of a registered, unverified account, from the main screen's banner (KycHost). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycThroughMainScreenTest {
    private val host = KycHost()

    @After
    fun stop() = host.stop()

    /**
     * The banner opens the steps (with the operator's post-registration prompts, the login opens them itself); each is
     * filled and gone through with Next; the review shows every answer and Confirm sends them: the check passes and, the
     * prompts on, the review closes (DefaultKYCReviewActionHandler's Close) and leaves the KYC flow for the main screen
     * (its bottom navigation and home feed), where a price goes to the betslip; the account is verified, as the server
     * then reports too. The fan flow is told of the completed check with the account's fan id.
     */
    @Test
    fun theStepsFilledFromTheBannerVerifyTheAccount() = with(host) {
        val root = mainScreen()
        // The fan flow's side: the fan ids that the completed checks are reported with.
        val fanIds = mutableListOf<String?>()
        CoreAnalyticsService.get().addAnalyticsDelegate(object : CoreAnalyticsDelegate {
            override val destination = CoreAnalyticsDestination.FAN_FLOW
            override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
                if (eventName == "kyc_completed") fanIds += payload["fan_id"]?.value
            }
        })
        fillStepsAndConfirm(root, person("07041990"))
        assertTrue(texts(root).toString(), step(60_000) { status() == KycRegStatus.COMPLETED && texts(root).containsAll(listOf("Home", "My Bets", "+124")) })
        val fanId = GlobalContext.get().get<AuthenticationDomainActions>().authenticatedUser!!.thirdPartyAuthId
        assertTrue(fanId.isNotEmpty())
        assertEquals(listOf(fanId), fanIds)
        assertTrue("SSN" !in texts(root))
        click(root, "+124")
        assertTrue(texts(root).toString(), step { "1 bet" in texts(root) })
        runBlocking { GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus() }
        assertEquals(KycRegStatus.COMPLETED, status())
    }
}
