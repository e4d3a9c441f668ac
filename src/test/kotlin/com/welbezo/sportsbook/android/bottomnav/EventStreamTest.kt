package com.welbezo.sportsbook.android.bottomnav

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.lifecycle.CommonLifecycleService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A game under way streamed on its event page (the flag data set's live streaming, with a 10 minute preview), for a logged-in
 * account whose identity is checked and who has no bet on it: the preview plays, announced by the notification banner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class EventStreamTest {
    private val host = SportsHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aGameUnderWayPlaysInTheEventPagesPlayer() = with(host) {
        val screen = mainScreen("viewer@example.com")
        runBlocking {
            val person = KycDomainData("Fan", "Example", "07041990", "5555550100", KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), SSNData("1234"))
            assertTrue(GlobalContext.get().get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
            GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus()
        }
        // The process lifecycle's ON_RESUME, which the app's observer passes on (no process lifecycle under Robolectric).
        CommonLifecycleService.get().resume()
        click(nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "event card" && "Nuggets" in all(it).flatMap(::label) })
        // The event's stream, loaded for this device's market and address, plays in the page's web view player; the banner
        // tells of the preview.
        val player = { webViews(screen).mapNotNull { shadowOf(it).lastLoadDataWithBaseURL }.lastOrNull() }
        var banner = false
        step { banner = banner || "Free Streaming preview" in texts(screen); banner && player() != null }
        val loaded = player()
        assertTrue(texts(screen).toString(), banner && loaded != null && "fixtureImmersive=2002" in loaded.baseUrl && "/hls/2002.m3u8" in loaded.data)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
