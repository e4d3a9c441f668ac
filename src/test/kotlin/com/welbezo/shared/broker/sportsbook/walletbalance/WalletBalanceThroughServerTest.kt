package com.welbezo.shared.broker.sportsbook.walletbalance

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.source.OAuthLoginResultSourceData
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceSourceData
import com.welbezo.shared.walletbalance.domain.data.source.WalletBalanceDataSource
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletBalanceThroughServerTest {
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

    /**
     * Stopping Koin lets the next test instance start it again, and closing the server frees the
     * port for that instance.
     */
    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /** Signs up through FanID, then logs in to ATS with the code FanID handed back. */
    private suspend fun newAccount(email: String): OAuthLoginResultSourceData {
        val auth = koin.get<AuthenticationDataSource>()
        // Chains session, account creation and OAuth login; a failed step throws on the cast to
        // Success.
        val attempt = (auth.initializeSession(email) as DataResult.Success).data
        val fanId = (auth.createAccount("challenge", email, "Secret#123", attempt.sessionId) as DataResult.Success).data
        return (auth.oauthLogin(fanId.code, fanId.state) as DataResult.Success).data
    }

    /** Hands the session to the request headers, as the app's authentication update does after a login. */
    private fun use(login: OAuthLoginResultSourceData?) = koin.get<RequestBuildAuthUpdateDelegate>().invoke(
        login?.run {
            // A null third-party id is sent as an empty string, and a null login becomes the
            // anonymous update instead.
            AuthenticationUpdate.Authenticated(
                token, accountId, accountId, thirdPartyAuthId.orEmpty(), false, false, lastLoginTimeString, lastLoginDate, false,
            )
        } ?: AuthenticationUpdate.Anonymous
    )

    @Test
    fun eachSessionSeesItsOwnAccountsBalancesAndANewAccountHasNone() = runBlocking {
        val fan = newAccount("fan@example.com")
        val other = newAccount("other@example.com")
        // Balances are credited straight on the server by email, whichever session is current.
        server.adjust("fan@example.com", "CASH", 40.0)
        server.adjust("fan@example.com", "BONUS", 5.0)
        server.adjust("fan@example.com", "CREDIT_CARD", 20.0)
        val balances = koin.get<WalletBalanceDataSource>()

        use(fan)
        // The first value, 65.0, is the sum of the three adjustments, 40 + 5 + 20; the last two
        // stay at 0.0.
        assertEquals(WalletBalanceSourceData(65.0, 20.0, 5.0, 40.0, 0.0, 0.0), (balances.getBalances() as DataResult.Success).data)
        use(other)
        // The same data source, switched to the other account, sees all six values at 0.0.
        assertEquals(WalletBalanceSourceData(0.0, 0.0, 0.0, 0.0, 0.0, 0.0), (balances.getBalances() as DataResult.Success).data)
        use(null)
        // With no authenticated session the call comes back as an Error, not as zero balances.
        assertTrue(balances.getBalances() is DataResult.Error)
    }
}
