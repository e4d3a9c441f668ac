package com.welbezo.sportsbook.android.w9

import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.broker.sportsbook.wager.WagerDataSourceMappings
import com.welbezo.shared.api.ats.model.bets.Bets
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.kyc.KycHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The sportsbook's big win (KycHost's login): a won bet whose payout the tax service holds until the account has a W-9 on file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BigWinBetThroughAccountBannerTest {
    private val host = KycHost()
    private val banner = "Fill out a W-9 to get your pending payouts"

    @After
    fun stop() {
        host.stop()
    }

    /**
     * A verified account's $10 bet on the Chiefs won, its W-2G recorded by the back office. The end of the post-registration
     * prompts fetches the event; the account screen's sportsbook banner opens the big win details of the bet: its card,
     * from the content service's getMyBet, with the W-9 and settlement buttons. Its settlement screen (the tax service's
     * settlement of the transaction) asks for the W-9 too: Complete W-9 opens the W-9 form.
     */
    @Test
    fun aWonBetHeldForAW9ShowsItsBigWinDetailsFromTheAccountBanner() = with(host) {
        var betId = ""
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
            server.adjust("fan@example.com", "CASH", 50.0)
            val bet = WagerRequest.BetRequestData(
                stake = SelectionStake("100110", wagerAmount = 10.0, toWinAmount = 6.7, state = SelectionStakeState.Valid),
                selectionData = SelectionData(id = "100110", name = "", type = "", selectionType = null, marketType = MarketTypeName.MONEYLINE,
                    state = SelectionStateName.ACTIVE, oddsLadderIndex = null, eventId = "", marketId = "", participantId = null, line = null, oddsData = OddsData(decimal = 1.67)),
                line = null,
            )
            // The bet, placed on another device before this login: the app's own bet mapping, sent to ATS's bets-api.
            val request = PlaceBetRequest(login.accountId.toInt(), Bets(listOf(koin.get<WagerDataSourceMappings>().convertToPlaceBetRequestBetType(bet))), 1, false)
            val placed = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI("${server.url}/bets-api/place")).header("sessionToken", login.token)
                    .POST(HttpRequest.BodyPublishers.ofString(Json.encodeToString(request))).build(), HttpResponse.BodyHandlers.ofString(),
            ).body()
            betId = Json { ignoreUnknownKeys = true }.decodeFromString<PlaceBetResponse>(placed).betPlacementResult!!.single().betId!!
            server.settleWon("fan@example.com", betId)
            server.recordW2g("fan@example.com", BigWinSource.SPORTSBOOK, betId, 17)
        }
        assertTrue(step { "Home" in texts(root) && GlobalContext.get().get<W9Repository>().getW9RequiredEvent().run { w9Required && isSportsbook } })
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://account") }
        assertTrue(texts(root).toString(), step { banner in texts(root) })
        click(root, banner)
        assertTrue(texts(root).toString(), step { "Big win details" in texts(root) && "Kansas City Chiefs" in texts(root) })
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Complete W-9", "Settlement details")))
        // Its settlement (the tax service's), with the W-9 to complete from there.
        click(root, "Settlement details")
        assertTrue(texts(root).toString(), step { "Sportsbook settlement" in texts(root) && "Transaction ID: $betId" in texts(root) })
        click(root, "Complete W-9")
        assertTrue(texts(root).toString(), step { "SSN" in texts(root) })
    }
}
