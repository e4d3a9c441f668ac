package com.welbezo.sportsbook.android.w9

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.w9collection.domain.data.W2GEventType
import com.welbezo.shared.w9collection.domain.data.source.W9CollectionDataSource
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.kyc.KycHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The W-9 job (KycHost's login): a verified account's win that the tax service holds until the account has a W-9 on file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class W9ThroughAccountBannerTest {
    private val host = KycHost()
    private val banner = "Fill out a W9 for your Casino win"

    @After
    fun stop() {
        host.stop()
    }

    /**
     * The account, verified before this login, has a casino win held for a W-9. The end of the post-registration prompts
     * fetches it; the account screen's banner opens the W-9 form, filled from the account's identity. SSN digits that
     * don't end in the identity's four are refused on the form; the right ones file the W-9: the form closes, the banner
     * is gone and the tax service releases the payout.
     */
    @Test
    fun aCasinoWinHeldForAW9IsReleasedByTheFormFiledFromTheAccountBanner() = with(host) {
        val root = mainScreen { created ->
            val koin = GlobalContext.get()
            val login = (koin.get<AuthenticationDataSource>().oauthLogin(created.code, created.state) as DataResult.Success).data
            koin.get<RequestBuildAuthUpdateDelegate>().invoke(
                AuthenticationUpdate.Authenticated(login.token, login.accountId, login.accountId, "", false, false, login.lastLoginTimeString, null, false),
            )
            val person = KycDomainData(
                firstName = "Fan", lastName = "Example", dateOfBirth = "07041990", phoneNumber = "2015550123",
                address = KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), ssn = SSNData("6789"),
            )
            assertTrue(koin.get<KycDataSource>().confirmKyc(person, "", null) is DataResult.Success)
            server.recordW2g("fan@example.com", BigWinSource.ICASINO, "9001", 1500)
        }
        // The main screen up, and the W-2G event fetched at the prompts' end.
        assertTrue(step { "Home" in texts(root) && GlobalContext.get().get<W9Repository>().getW9RequiredEvent().w9Required })
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account") }
        assertTrue(texts(root).toString(), step { banner in texts(root) })
        click(root, banner)
        assertTrue(texts(root).toString(), step { "SSN" in texts(root) })
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Fan", "Example", "07041990", "1 Main St", "Newark", "New Jersey", "07102")))
        field(root, "eSignature")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("FE"))
        listOf("123451234", "123456789").forEach { ssn ->
            field(root, "SSN")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(ssn))
            step(1_000) { false }
            click(root, "Confirm changes")
            if (ssn.endsWith("1234")) assertTrue(texts(root).toString(), step { "This SSN does not match what we have on file" in texts(root) })
        }
        assertTrue(texts(root).toString(), step { "Cash balance" in texts(root) && banner !in texts(root) })
        val accountId = GlobalContext.get().get<AuthenticationDomainActions>().authenticatedUser!!.accountId
        val event = (runBlocking { GlobalContext.get().get<W9CollectionDataSource>().getLatestBigWin(accountId) } as DataResult.Success).data
        assertEquals(W2GEventType.BIG_WIN to false, event.w2gEventType to event.w9Required)
    }
}
