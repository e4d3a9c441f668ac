package com.welbezo.shared.broker.sportsbook.wager

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.LoginResult
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.bootstrap.FeatureConfigurationBootstrapDelegate
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import com.welbezo.shared.walletbalance.domain.data.source.WalletBalanceDataSource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** A straight bet placed through the app's own wager actions against ATS, here the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceBetThroughServerTest {
    // Kloak mode sends every API call, FanID's too, to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module {
                single { AppConfig().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" } }
            })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /**
     * Loads the feature configuration as the app's bootstrap does before any login (the login and the placement read it),
     * signs up through FanID, then logs in with the code FanID handed back through the authentication domain, which
     * makes the app Authenticated (the state bet placement waits for) and hands the session to its requests.
     */
    private suspend fun login(email: String) {
        koin.get<FeatureConfigurationBootstrapDelegate>().bootstrap(BootstrapDelegateRequest(regionCode = "NJ", userId = null))
        val auth = koin.get<AuthenticationDataSource>()
        val attempt = (auth.initializeSession(email) as DataResult.Success).data
        val fanId = (auth.createAccount("challenge", email, "Secret#123", attempt.sessionId) as DataResult.Success).data
        val login = koin.get<AuthenticationDomainActions>().performOAuthLogin(fanId.code)
        assertTrue("$login", (login as? DataResult.Success)?.data is LoginResult.Success)
    }

    /** A straight bet of [stake] on one selection (by default one the server doesn't list) at decimal odds of [odds]. */
    private fun straight(stake: Double, selectionId: String = "1001", odds: Double = 2.5) = WagerRequest.BetRequestData(
        stake = SelectionStake(selectionId, wagerAmount = stake, toWinAmount = stake * (odds - 1), state = SelectionStakeState.Valid),
        selectionData = SelectionData(
            id = selectionId, name = "", type = "", selectionType = null, marketType = MarketTypeName.MONEYLINE, state = SelectionStateName.ACTIVE,
            oddsLadderIndex = null, eventId = "", marketId = "", participantId = null, line = null, oddsData = OddsData(decimal = odds),
        ),
        line = null,
    )

    private suspend fun cash() = (koin.get<WalletBalanceDataSource>().getBalances() as DataResult.Success).data.withdrawalBalance

    @Test
    fun aStraightBetIsPlacedAndItsStakeTakenFromTheCash() = runBlocking {
        withTimeout(60_000) {
            login("fan@example.com")
            server.adjust("fan@example.com", "CASH", 50.0)
            val result = koin.get<WagerDomainActions>().placeBet(listOf(straight(10.0)), isQuickBet = false)
            assertTrue("$result", result is WagerResult.Success)
            assertEquals(listOf(10.0 to 25.0), (result as WagerResult.Success).bets.map { it.stake to it.potentialPayout })
            assertEquals(40.0, cash(), 0.0)
        }
    }

    /**
     * The bet placed is the open bet of the account's my bets page, as the app loads it from the content service: a card
     * named from the server's sports data (the Chiefs' money line, Bills at Chiefs), with its wager and payout.
     */
    @Test
    fun aPlacedBetIsAnOpenBetOnTheMyBetsPage() = runBlocking {
        withTimeout(60_000) {
            login("fan@example.com")
            server.adjust("fan@example.com", "CASH", 50.0)
            assertTrue(koin.get<WagerDomainActions>().placeBet(listOf(straight(10.0, "100110", 1.67)), isQuickBet = false) is WagerResult.Success)
            val page = koin.get<CardsDataSource>().getPage("mybets")
            val card = (page as DataResult.Success).data.feed.filterIsInstance<CardSourceData.MyBetsCardSourceData>().single()
            assertEquals(listOf("Kansas City Chiefs", "Moneyline", "$10.00", "$16.70"), listOf(card.title, card.subtitle, card.wager, card.payout))
            assertEquals(MyBetsDomainStatus.OPEN to "Buffalo Bills @ Kansas City Chiefs", card.status to card.metadata?.event)
        }
    }

    @Test
    fun aStakeAboveTheCashIsRefusedAndTakesNothing() = runBlocking {
        withTimeout(60_000) {
            login("fan@example.com")
            server.adjust("fan@example.com", "CASH", 5.0)
            val result = koin.get<WagerDomainActions>().placeBet(listOf(straight(10.0)), isQuickBet = false)
            assertTrue("$result", result is WagerResult.Failed)
            val errors = (result as WagerResult.Failed).placementErrors
            assertTrue("$errors", errors.single() is BetPlacementErrorData.InsufficientFunds)
            assertEquals(10.0, (errors.single() as BetPlacementErrorData.InsufficientFunds).totalStakeAmount, 0.0)
            assertEquals(5.0, cash(), 0.0)
        }
    }
}
