/*
 * Signs up an account through FanID and logs it in with a password, against a StandInServer on
 * port 8080 reached through Kloak mode. Sign-up and login each open their own session with
 * initializeSession. The login session then goes through submitEmail, which returns the email hash
 * that submitPassword needs along with the session id.
 */
package com.welbezo.shared.broker.sportsbook.authentication

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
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
class LoginThroughServerTest {
    // Kloak mode sends every API call, FanID's too, to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    /**
     * Koin's context is global, so it is started for each test instance and stopped in stop().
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
    fun aNewAccountLogsInWithItsOwnPasswordOnly() = runBlocking {
        val auth = koin.get<AuthenticationDataSource>()
        val email = "fan@example.com"
        val signUp = (auth.initializeSession(email) as DataResult.Success).data
        // Sign-up ends here: the account exists, and this session is not used again.
        assertTrue(auth.createAccount("challenge", email, "Secret#123", signUp.sessionId) is DataResult.Success)

        // A fresh session is opened for the login itself.
        val login = (auth.initializeSession(email) as DataResult.Success).data
        val emailHash = (auth.submitEmail(email, login.sessionId, "challenge") as DataResult.Success).data.emailHash
        val wrong = auth.submitPassword("Wrong#123", login.sessionId, emailHash)
        // A wrong password is refused with UNAUTHORIZED.
        assertEquals(SubmitPasswordError.UNAUTHORIZED, (wrong as DataResult.Error).errorData.error)
        // The right password then succeeds on the same session, so one failed attempt does not end
        // it.
        assertTrue(auth.submitPassword("Secret#123", login.sessionId, emailHash) is DataResult.Success)
    }
}
