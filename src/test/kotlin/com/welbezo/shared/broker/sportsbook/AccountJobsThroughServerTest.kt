/*
 * Runs account jobs against a StandInServer fixed on port 8080: FanCash balance and conversion,
 * promotion opt-in, deposit restriction and self-exclusion. The calls go through the app's own
 * data sources from its Koin graph. Each test first calls login(), which also hands the session to
 * the request headers, so later calls act for that account. Server state is then seeded with
 * helpers such as earnFanCash and publishPromotion, and results are read back through the app's
 * sources. Each test instance starts its own server and Koin context, and stop() closes both.
 */
package com.welbezo.shared.broker.sportsbook

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.source.OAuthLoginResultSourceData
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.api.fanx.model.FanCashConversionType
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.data.source.FanCashDataSource
import com.welbezo.shared.fancashconvertv2.usecase.ConvertFanCashToRewardUseCase
import com.welbezo.shared.featureconfig.domain.bootstrap.FeatureConfigurationBootstrapDelegate
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailureReason
import com.welbezo.shared.responsiblegaming.domain.data.source.ResponsibleGamingDataSource
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionType
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.model.DepositReinstateAction
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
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

/** The account jobs that the app's own data sources run against ATS and FanX, here the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsThroughServerTest {
    // Kloak mode sends every API call, FanID's and FanX's too, to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    /**
     * Koin has one global context, so it is started for each test instance and must be stopped in
     * stop() before the next test starts it again.
     */
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module {
                // Kloak mode with a local override aims the app's API hosts at the server started
                // above.
                single { AppConfig().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" } }
            })
        }.koin
    }
    /**
     * This is a getter, so each use resolves the data source from the current Koin context.
     */
    private val auth get() = koin.get<AuthenticationDataSource>()

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /** Signs up through FanID, logs in to ATS with the code FanID handed back, and hands the session to the request headers. */
    private suspend fun login(email: String): OAuthLoginResultSourceData {
        // Every step casts to Success, so a failed call ends the test with a ClassCastException
        // instead of a silent wrong result.
        val attempt = (auth.initializeSession(email) as DataResult.Success).data
        // The returned code and state are what oauthLogin trades for an ATS session.
        val fanId = (auth.createAccount("challenge", email, "Secret#123", attempt.sessionId) as DataResult.Success).data
        return (auth.oauthLogin(fanId.code, fanId.state) as DataResult.Success).data.also {
            koin.get<RequestBuildAuthUpdateDelegate>().invoke(
                AuthenticationUpdate.Authenticated(it.token, it.accountId, it.accountId, "", false, false, it.lastLoginTimeString, null, false)
            )
        }
    }

    @Test
    fun theFanCashBalanceIsWhatTheSessionsOwnFanCashAddsUpTo() = runBlocking {
        // The other account logs in first, so the fan's later login is the session the headers
        // carry.
        login("other@example.com")
        val fan = login("fan@example.com")
        server.earnFanCash("fan@example.com", 12.5)
        server.earnFanCash("fan@example.com", -2.5)
        server.earnFanCash("other@example.com", 99.0)
        val balance = (koin.get<FanCashDataSource>().getFancash() as DataResult.Success).data
        // 12.5 minus 2.5 gives 10, and the other account's 99 is not counted. The balance also
        // carries the fan's third-party id.
        assertEquals(fan.thirdPartyAuthId to 10f, balance.id to balance.fancashBalance)
    }

    @Test
    fun fanCashConvertsToBonusBetsAtTheOfferedRateButNoMoreThanTheAccountHolds() = runBlocking {
        login("fan@example.com")
        // With 20 earned, the first conversion of 15 fits and leaves 5.
        server.earnFanCash("fan@example.com", 20.0)
        // The conversion is sent for the state that the geo check found.
        koin.get<IGeoStateUpdateHandler>().updateGeoState("NJ", "NJ")
        val convert = koin.get<ConvertFanCashToRewardUseCase>()
        val converted = (convert(FanCashConversionSelection(15.0, 0.5, FanCashConversionType.BONUS_BET, 30)) as DataResult.Success).data
        // Burning 15 at a rate of 0.5 earns 7.5 in bonus bets, and with no earlier bonus the
        // balance is also 7.5.
        assertEquals(Triple(15.0, 7.5, 7.5), Triple(converted.fancashAmountBurned.toDouble(), converted.bonusAmountEarned.toDouble(), converted.bonusBalance.toDouble()))
        // A second request for 10 exceeds the 5 left and fails, and the balance check below shows
        // nothing more was burned.
        assertTrue(convert(FanCashConversionSelection(10.0, 0.5, FanCashConversionType.BONUS_BET, 30)) is DataResult.Error)
        assertEquals(5f, (koin.get<FanCashDataSource>().getFancash() as DataResult.Success).data.fancashBalance)
    }

    @Test
    fun anAccountOptsInOnceToAPromotionOfItsState() = runBlocking {
        login("fan@example.com")
        // One promotion is published for NJ and one for PA, so the list can show filtering by
        // state.
        server.publishPromotion("NJ", "BOOST25", "25% profit boost", 25.0)
        server.publishPromotion("PA", "PABOOST", "10% profit boost", 10.0)
        // The opt-in reads the promos flag, and the list asks for the state the geo check found.
        koin.get<FeatureConfigurationBootstrapDelegate>().bootstrap(BootstrapDelegateRequest(regionCode = "NJ", userId = null))
        koin.get<IGeoStateUpdateHandler>().updateGeoState("NJ", "NJ")
        val promotions = koin.get<PromotionsDataSource>()
        assertTrue(promotions.optInToPromotion("BOOST25") is DataResult.Success)
        // A repeat opt-in fails with the reason ALREADY_OPTED_IN.
        assertEquals(OptInResultFailureReason.ALREADY_OPTED_IN, (promotions.optInToPromotion("BOOST25") as DataResult.Error).errorData.reason)
        val listed = (promotions.getPromotionsData() as DataResult.Success).data.items
        // Only the NJ promotion is listed, already opted in, and PABOOST from PA is absent.
        assertEquals(listOf("BOOST25" to PromotionItemOptInStatus.OPTED_IN), listed.map { it.bonusCode to it.status })
    }

    @Test
    fun aRestrictedDepositMethodStaysRestrictedThroughItsReinstatementCoolDown() = runBlocking {
        login("fan@example.com")
        val wallet = koin.get<WalletDataSource>()
        // Reads the payment methods again on each call; single fails if the code is missing or
        // appears twice.
        suspend fun state(code: String) = (wallet.getPaymentMethods() as DataResult.Success).data.depositMethods.single { it.code == code }.state
        assertTrue(wallet.restrictDepositMethods(listOf("PAYPAL")) is DataResult.Success)
        // An unknown method code is refused.
        assertTrue(wallet.restrictDepositMethods(listOf("NO_SUCH_METHOD")) is DataResult.Error)
        // Only the restricted method changes, and VENMO stays NONE.
        assertEquals(DepositRestrictionState.RESTRICTED to DepositRestrictionState.NONE, state("PAYPAL") to state("VENMO"))
        assertTrue(wallet.reinstateDepositMethod("PAYPAL", DepositReinstateAction.INITIATE) is DataResult.Success)
        // Accepting right after initiating is refused, so the method shows COOLDOWN instead of
        // NONE.
        assertTrue(wallet.reinstateDepositMethod("PAYPAL", DepositReinstateAction.ACCEPT) is DataResult.Error)
        assertEquals(DepositRestrictionState.COOLDOWN, state("PAYPAL"))
    }

    @Test
    fun aSelfExcludedAccountLosesItsSessionAndCantLogInAgain() = runBlocking {
        val fan = login("fan@example.com")
        // The form is filled from the logged-in account's id and email.
        val form = SelfExclusionData(
            fan.accountId, "Fan", "Example", "1990-01-01", fan.email, "1 Main St", "", "Newark", "NJ", "07102", "1234", "",
            SelfExclusionType.ONE_YEAR,
        )
        val responsibleGaming = koin.get<ResponsibleGamingDataSource>()
        // A form for a different account id is refused.
        assertTrue(responsibleGaming.selfExclude(form.copy(accountId = "999")) is DataResult.Error)
        assertEquals(true, (responsibleGaming.selfExclude(form) as DataResult.Success).data)
        // After self-exclusion, the login's token no longer passes the session check.
        assertTrue(auth.checkActiveSession(fan.token) is DataResult.Error)
        // FanID still takes the password; ATS refuses the session.
        val attempt = (auth.initializeSession(fan.email) as DataResult.Success).data
        val emailHash = (auth.submitEmail(fan.email, attempt.sessionId, "challenge") as DataResult.Success).data.emailHash
        val fanId = (auth.submitPassword("Secret#123", attempt.sessionId, emailHash) as DataResult.Success).data as SubmitPasswordResponse.Success
        assertTrue(auth.oauthLogin(fanId.code, fanId.state) is DataResult.Error)
    }
}
