/*
 * Runs KYC confirmation through KycDomainActions from the app's Koin graph against a StandInServer
 * fixed on port 8080, with Kloak mode aiming the API hosts there. login() signs up through FanID,
 * logs in to ATS and hands the session to the request headers. Each confirmKYC call therefore acts
 * for whichever account logged in last. The test shows three outcomes: a person in an excluded
 * state is refused, a licensed state completes registration, and the same person on a second
 * account is flagged as a duplicate. Each test instance starts its own server and Koin context,
 * and stop() closes both.
 */
package com.welbezo.shared.broker.sportsbook

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.source.OAuthLoginResultSourceData
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.socket.socketEngineModule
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

/** The KYC job the app's domain actions run against ATS, here the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycThroughServerTest {
    private val server = StandInServer(8080).start()
    /**
     * Koin's context is global, so it is started for each test instance here and stopped in
     * stop().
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
    private val auth get() = koin.get<AuthenticationDataSource>()

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    private suspend fun login(email: String): OAuthLoginResultSourceData {
        // Each step casts to Success, so any failed call throws and fails the test.
        val attempt = (auth.initializeSession(email) as DataResult.Success).data
        val fanId = (auth.createAccount("challenge", email, "Secret#123", attempt.sessionId) as DataResult.Success).data
        return (auth.oauthLogin(fanId.code, fanId.state) as DataResult.Success).data.also {
            // From here on, requests carry this login's token.
            koin.get<RequestBuildAuthUpdateDelegate>().invoke(
                AuthenticationUpdate.Authenticated(it.token, it.accountId, it.accountId, "", false, false, it.lastLoginTimeString, null, false)
            )
        }
    }

    /**
     * Builds the same person each time with only the address state varying, so state rules can be
     * tested apart from identity.
     */
    private fun person(state: String) = KycDomainData(
        firstName = "Fan", lastName = "Example", dateOfBirth = "07041990", phoneNumber = "5555550100",
        address = KycAddressData("1 Main St", "", "Newark", state, "07102"), ssn = SSNData("1234"),
    )

    @Test
    fun anIdentityPassesItsCheckOnceAndOnlyInALicensedState() = runBlocking {
        val kyc = koin.get<KycDomainActions>()
        val fan = login("fan@example.com")
        // A CA address is refused with StateExcluded.
        assertEquals(KycResult.Error.StateExcluded, (kyc.confirmKYC(person("CA"), "", null, KycVariant.SINGLE_PAGE) as DataResult.Error).errorData)
        assertTrue(kyc.confirmKYC(person("NJ"), "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
        // Passing the NJ check sets the account's registration status to COMPLETED.
        assertEquals(KycRegStatus.COMPLETED, (auth.getUpdatedRegistrationStatus(fan.token) as DataResult.Success).data)
        // The same person on a second account is a duplicate account.
        login("other@example.com")
        // The data is the same as the NJ pass above, but it is now sent under the second account's
        // session.
        val duplicate = (kyc.confirmKYC(person("NJ"), "", null, KycVariant.SINGLE_PAGE) as DataResult.Error).errorData
        assertTrue(duplicate is KycResult.Error.DuplicateAccount)
    }
}
