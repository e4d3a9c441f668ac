package com.welbezo.shared.broker.sportsbook.wallet

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
import com.welbezo.shared.wallet.domain.model.RefundRequestStatus
import com.welbezo.shared.wallet.domain.model.WalletMethodType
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

/** A deposit as the app's wallet data source makes it: asked for through an offered method, then paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositThroughServerTest {
    // Kloak mode sends every API call, FanID's too, to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    /**
     * The AppConfig single is listed after the generated modules so that its definition is the one
     * resolved. The server field is already started before this runs.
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

    @After
    fun stop() {
        // Koin refuses startKoin while a context is running, so stopping it lets the next test
        // instance start its own. Closing the server lets that instance start one on port 8080
        // again.
        stopKoin()
        server.close()
    }

    private suspend fun signIn() {
        val auth = koin.get<AuthenticationDataSource>()
        // The calls chain: the session id feeds account creation, and the code and state it
        // returns are exchanged for a login token.
        val attempt = (auth.initializeSession("fan@example.com") as DataResult.Success).data
        val fanId = (auth.createAccount("challenge", "fan@example.com", "Secret#123", attempt.sessionId) as DataResult.Success).data
        val login = (auth.oauthLogin(fanId.code, fanId.state) as DataResult.Success).data
        // Hands the token and account id to the request builder, with an empty third-party id and
        // a null last-login date.
        koin.get<RequestBuildAuthUpdateDelegate>().invoke(
            AuthenticationUpdate.Authenticated(login.token, login.accountId, login.accountId, "", false, false, login.lastLoginTimeString, null, false)
        )
    }

    @Test
    fun aPaidDepositRaisesTheCashBalanceOnceAndARestrictedMethodTakesNone() = runBlocking {
        signIn()
        val wallet = koin.get<WalletDataSource>()
        // Takes the first two methods with no restriction. With fewer than two, it[1] throws.
        val (paypal, venmo) = (wallet.getPaymentMethods() as DataResult.Success).data.depositMethods
            .filter { it.state == DepositRestrictionState.NONE }.let { it[0] to it[1] }
        wallet.restrictDepositMethods(listOf(paypal.code))
        // A deposit through the restricted method still comes back as Success, but with the status
        // FAILED rather than as an Error.
        assertEquals("FAILED", (wallet.requestDepositV2("25", paypal.code, paypal.gateway) as DataResult.Success).data.status)
        val deposit = (wallet.requestDepositV2("25", venmo.code, venmo.gateway) as DataResult.Success).data
        assertEquals("PENDING", deposit.status)
        val ref = deposit.merchantRef.orEmpty()
        assertEquals("SUCCESS", (wallet.finishDeposit(ref, "", venmo.type, "SUCCESS", "", venmo.gateway) as DataResult.Success).data)
        // Finishing the same merchant reference a second time is an Error, so the 25 reaches the
        // cash balance once: 25.0, not 50.0.
        assertTrue(wallet.finishDeposit(ref, "", venmo.type, "SUCCESS", "", venmo.gateway) is DataResult.Error)
        assertEquals(25.0, (koin.get<WalletBalanceDataSource>().getBalances() as DataResult.Success).data.withdrawalBalance, 0.0)
    }

    @Test
    fun aWithdrawalThroughTheSavedMethodTakesNoMoreThanTheCash() = runBlocking {
        signIn()
        val wallet = koin.get<WalletDataSource>()
        val venmo = (wallet.getPaymentMethods() as DataResult.Success).data.depositMethods.first { it.code == "VENMO" }
        val ref = (wallet.requestDepositV2("25", venmo.code, venmo.gateway) as DataResult.Success).data.merchantRef.orEmpty()
        wallet.finishDeposit(ref, "", venmo.type, "SUCCESS", "", venmo.gateway)
        // The completed deposit leaves exactly one saved withdrawal method; single throws on none
        // or on several.
        val saved = (wallet.getSavedMethods(WalletMethodType.WITHDRAWAL, null) as DataResult.Success).data.savedPaymentMethods.single()
        // 40 is more than the 25 in cash, so it fails; 10 succeeds and leaves 25 - 10 = 15.
        assertTrue(wallet.withdrawFunds("40", saved, null, null) is DataResult.Error)
        assertEquals("SUCCESS", (wallet.withdrawFunds("10", saved, null, null) as DataResult.Success).data.status.name)
        assertEquals(15.0, (koin.get<WalletBalanceDataSource>().getBalances() as DataResult.Success).data.withdrawalBalance, 0.0)
    }

    @Test
    fun aRefundPaysBackNoMoreThanIsLeftOfTheDeposit() = runBlocking {
        signIn()
        val wallet = koin.get<WalletDataSource>()
        val venmo = (wallet.getPaymentMethods() as DataResult.Success).data.depositMethods.first { it.code == "VENMO" }
        val ref = (wallet.requestDepositV2("25", venmo.code, venmo.gateway) as DataResult.Success).data.merchantRef.orEmpty()
        wallet.finishDeposit(ref, "", venmo.type, "SUCCESS", "", venmo.gateway)
        // The completed deposit shows up as the only active refund.
        val refund = (wallet.getActiveRefunds() as DataResult.Success).data.single()
        suspend fun request(amount: String) = (wallet.requestRefund(refund.id, refund.gateway, refund.brand, amount) as DataResult.Success).data.status
        // The pair is built left to right, so the request for 30, over the 25 deposited, fails
        // before the request for 10 succeeds. That leaves 25 - 10 = 15 refundable.
        assertEquals(RefundRequestStatus.FAILED to RefundRequestStatus.SUCCESS, request("30") to request("10"))
        assertEquals(15.0, (wallet.getActiveRefunds() as DataResult.Success).data.single().amount, 0.0)
    }
}
