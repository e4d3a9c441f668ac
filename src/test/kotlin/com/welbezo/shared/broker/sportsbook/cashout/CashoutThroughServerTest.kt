/*
 * Drives cash out of one placed bet end to end, with the app's Koin graph under Robolectric
 * talking to a StandInServer on port 8080. The test logs a new account in, credits its cash on the
 * server, places a bet through the wager actions, then asks the cash-out data source for offers
 * and cash outs, reading the withdrawal balance after each step. The bet id from placement feeds
 * every cash-out call, and each balance check follows the call whose effect it measures. JUnit
 * builds a new instance per test, so the server and Koin start in the field initializers and are
 * torn down in stop.
 */
package com.welbezo.shared.broker.sportsbook.cashout

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.LoginResult
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.data.source.CashOutDataSource
import com.welbezo.shared.cashout.domain.data.source.ProcessedCashoutResult
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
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

/** Cash out through the app's own cash-out data source against ATS's bets-api, here the stand-in server: offers, refusals, payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashoutThroughServerTest {
    // Kloak mode sends every API call, FanID's too, to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    /**
     * Built in a field initializer, so it runs once per test instance; startKoin fails if a global
     * context already exists, which is why stop must clear it.
     */
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module {
                single { AppConfig().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" } }
            })
        }.koin
    }

    /**
     * Runs after each test so the next instance can start Koin again and bind port 8080 again.
     */
    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /**
     * A $10 bet on the Chiefs at 1.67 is offered its payout at today's price ($10.00); a cash out for an amount the offer
     * isn't is refused with the offer now and pays nothing; for the offer, it pays it into the cash and settles the bet,
     * which then has no offer and can't be cashed out again.
     */
    @Test
    fun anOpenBetIsCashedOutOnlyForItsOfferAndOnlyOnce() = runBlocking {
        // Fails the test with a timeout instead of blocking forever if a network round trip hangs.
        withTimeout(60_000) {
            login("fan@example.com")
            // The 50.0 credit is the base every later balance is measured from: 50 − 10 stake =
            // 40, then 40 + 10 cash out = 50.
            server.adjust("fan@example.com", "CASH", 50.0)
            // A stake of 10 on selection 100110 at decimal odds 1.67; toWinAmount 6.7 is 10 ×
            // (1.67 − 1). Of the selection's fields, only id, market type, state and odds carry
            // values.
            val bet = WagerRequest.BetRequestData(
                stake = SelectionStake("100110", wagerAmount = 10.0, toWinAmount = 6.7, state = SelectionStakeState.Valid),
                selectionData = SelectionData(id = "100110", name = "", type = "", selectionType = null, marketType = MarketTypeName.MONEYLINE,
                    state = SelectionStateName.ACTIVE, oddsLadderIndex = null, eventId = "", marketId = "", participantId = null, line = null, oddsData = OddsData(decimal = 1.67)),
                line = null,
            )
            // The cast fails the test right here if placement doesn't succeed, and single()
            // requires exactly one bet back.
            val id = (koin.get<WagerDomainActions>().placeBet(listOf(bet), isQuickBet = false) as WagerResult.Success).bets.single().id
            val cashout = koin.get<CashOutDataSource>()
            // Calls calculate afresh on each use, so each assertion sees the server's state at
            // that moment; single() requires exactly one item for the one bet.
            suspend fun offer() = (cashout.calculate(listOf(id)) as DataResult.Success).data.items.single()
            assertEquals(10.0, (offer() as CalculateCashoutItemResult.Available).price, 0.0)

            // Asking 12.0 when the offer is 10.0 is refused, and the rejection carries the current
            // offer, 10.0.
            assertEquals(ProcessedCashoutResult.RejectionResultProcessed.PriceUpdateRejection(10.0), cashout.requestCashout(id, id, 12.0))
            // The refusal paid nothing: cash is still 50 − 10 = 40.
            assertEquals(40.0, cash(), 0.0)
            assertEquals(ProcessedCashoutResult.SuccessResultProcessed, cashout.requestCashout(id, id, 10.0))
            // The cash out at the offered price paid 10 back: 40 + 10 = 50.
            assertEquals(50.0, cash(), 0.0)

            // The offer is printed as the failure message, so a wrong result type shows what came
            // back.
            assertTrue("${offer()}", offer() is CalculateCashoutItemResult.Failure.Ineligible)
            // A second request at the same price is refused as closed, and the cash stays at 50.
            assertEquals(ProcessedCashoutResult.RejectionResultProcessed.ClosedRejection, cashout.requestCashout(id, id, 10.0))
            assertEquals(50.0, cash(), 0.0)
        }
    }

    /** Feature configuration as the bootstrap loads it, then a FanID sign-up and the app's OAuth login (see PlaceBetThroughServerTest). */
    private suspend fun login(email: String) {
        // Loads the feature configuration for region NJ with no user yet, before any login call.
        koin.get<FeatureConfigurationBootstrapDelegate>().bootstrap(BootstrapDelegateRequest(regionCode = "NJ", userId = null))
        val auth = koin.get<AuthenticationDataSource>()
        val attempt = (auth.initializeSession(email) as DataResult.Success).data
        // The session id from initializeSession ties this sign-up to that attempt; its result
        // carries the code the login takes.
        val fanId = (auth.createAccount("challenge", email, "Secret#123", attempt.sessionId) as DataResult.Success).data
        val login = koin.get<AuthenticationDomainActions>().performOAuthLogin(fanId.code)
        // The safe cast makes any non-Success result fail the assertion with the result printed,
        // rather than throw a cast error.
        assertTrue("$login", (login as? DataResult.Success)?.data is LoginResult.Success)
    }

    /**
     * Asks the wallet data source for the balances on every call and returns the withdrawal
     * balance.
     */
    private suspend fun cash() = (koin.get<WalletBalanceDataSource>().getBalances() as DataResult.Success).data.withdrawalBalance
}
