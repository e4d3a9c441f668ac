/*
 * Follows one ATS session from sign-up to logout against a StandInServer on port 8080, using the
 * app's AuthenticationDataSource and AtsApi from its Koin graph. A FanID sign-up yields a code and
 * state, and oauthLogin turns them into a token. The test then checks the registration status,
 * that the code works only once, that the session stays active, a keep-alive under that session,
 * and the session's end on logout. Each test instance starts its own server and Koin context, and
 * stop() closes both.
 */
package com.welbezo.shared.broker.sportsbook.authentication

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.config.AppConfig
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
class AtsSessionThroughServerTest {
    // Kloak mode sends every API call, FanID's too, to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    /**
     * Started for each test instance because Koin's context is global, and stopKoin in stop() must
     * clear it before the next test.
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
        stopKoin()
        server.close()
    }

    @Test
    fun theCodeFanIdHandsBackOpensOneSessionThatLivesUntilLogout() = runBlocking {
        val auth = koin.get<AuthenticationDataSource>()
        val attempt = (auth.initializeSession("fan@example.com") as DataResult.Success).data
        val fanId = (auth.createAccount("challenge", "fan@example.com", "Secret#123", attempt.sessionId) as DataResult.Success).data
        val login = (auth.oauthLogin(fanId.code, fanId.state) as DataResult.Success).data
        // A new account starts as UNVERIFIED before any KYC.
        assertEquals(KycRegStatus.UNVERIFIED, (auth.getUpdatedRegistrationStatus(login.token) as DataResult.Success).data)
        // The first login spends the code, so reusing it fails.
        assertTrue(auth.oauthLogin(fanId.code, fanId.state) is DataResult.Error)
        assertEquals(true, (auth.checkActiveSession(login.token) as DataResult.Success).data)

        // The session goes to the request headers, as the app's authentication update does after a login.
        koin.get<RequestBuildAuthUpdateDelegate>().invoke(
            AuthenticationUpdate.Authenticated(
                login.token, login.accountId, login.accountId, "", false, false, login.lastLoginTimeString, null, false,
            )
        )
        // keepAlive takes no token argument and reports the account from the request headers set
        // just above. Its id is compared as a string.
        assertEquals(login.accountId, (koin.get<AtsApi>().keepAlive() as DataResult.Success).data.accountId.toString())
        assertTrue(auth.logout() is DataResult.Success)
        // logout() takes no token, yet afterwards the login's token no longer passes the session
        // check.
        assertTrue(auth.checkActiveSession(login.token) is DataResult.Error)
    }
}
