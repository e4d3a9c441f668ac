package com.welbezo.shared.broker.sportsbook.transactions

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.TransactionHistoryRequest
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.source.OAuthLoginResultSourceData
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.bootstrap.FeatureConfigurationBootstrapDelegate
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import com.welbezo.shared.transactions.domain.data.source.model.DecodedTransactionDomainData
import com.welbezo.shared.transactions.model.TransactionFundType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
class WalletTransactionsThroughServerTest {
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

    /** Signs up through FanID, then logs in to ATS with the code FanID handed back. */
    private suspend fun newAccount(email: String): OAuthLoginResultSourceData {
        val auth = koin.get<AuthenticationDataSource>()
        val attempt = (auth.initializeSession(email) as DataResult.Success).data
        val fanId = (auth.createAccount("challenge", email, "Secret#123", attempt.sessionId) as DataResult.Success).data
        return (auth.oauthLogin(fanId.code, fanId.state) as DataResult.Success).data
    }

    @Test
    fun theHistoryListsOnlyTheAccountsOwnTransactionsOfTheAskedFundsNewestFirst() = runBlocking {
        val fan = newAccount("fan@example.com")
        newAccount("other@example.com")
        server.adjust("fan@example.com", "CASH", 10.0)
        server.adjust("fan@example.com", "BONUS", 5.0)
        server.adjust("fan@example.com", "CASH", -3.0)
        server.adjust("other@example.com", "CASH", 99.0)
        // The session goes to the request headers, as the app's authentication update does after a login.
        koin.get<RequestBuildAuthUpdateDelegate>().invoke(
            AuthenticationUpdate.Authenticated(
                fan.token, fan.accountId, fan.accountId, "", false, false, fan.lastLoginTimeString, null, false,
            )
        )
        // The history reads the game-coalescing flag, so the feature configuration is loaded first, as at app start.
        koin.get<FeatureConfigurationBootstrapDelegate>().bootstrap(BootstrapDelegateRequest(regionCode = "NJ", userId = null))
        // The wallet's history goes through the app's data source, which asks ATS for the coalesced list.
        val transactions = koin.get<TransactionsDataSource>()
        val all = (transactions.getTransactions(0, TransactionFundType.CASH.fundTypes) as DecodedTransactionDomainData.Successful).data
        assertEquals(listOf(-3.0 to "$7.00", 10.0 to "$10.00"), all.items.map { it.amount to it.detailedSubTitle })
        // Paging with a page size is ATS's own; the data source's history call takes no page size.
        val ats = koin.get<AtsApi>()
        val cash = TransactionHistoryRequest(true, TransactionFundType.CASH.fundTypes)
        val secondPage = (ats.getTransactions(1, cash, maxResults = 1) as DataResult.Success).data
        assertEquals("2" to listOf("10.0"), secondPage.count to secondPage.properties.map { it.amount })
    }
}
