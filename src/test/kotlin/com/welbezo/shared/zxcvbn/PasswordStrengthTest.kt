/*
 * Scores passwords through the zxcvbn domain actions that Koin resolves from the app's generated
 * modules. It checks the ends of the scale: a common password scores 0 and a long passphrase
 * scores 4. A keyboard run is only asserted to rank below a mixed random string, not to have an
 * exact score. Koin starts with each test instance and stops after the test.
 */
package com.welbezo.shared.zxcvbn

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.socket.socketEngineModule
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.zxcvbn.domain.actions.ZxcvbnDomainActions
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordStrengthTest {
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            modules(AppKoinModules.koinModules + socketEngineModule + module { single { AppConfig() } })
        }.koin
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun commonPasswordsScoreLowestAndLongPassphrasesHighest() {
        val strength = koin.get<ZxcvbnDomainActions>()
        assertEquals(0, strength.getPasswordStrength("password1"))
        // This is a relative check, so it holds for any pair of scores where "qwerty" is lower.
        assertTrue(strength.getPasswordStrength("qwerty") < strength.getPasswordStrength("Tz8#kq!2vLr9"))
        assertEquals(4, strength.getPasswordStrength("correct-horse-battery-staple-on-a-tuesday"))
    }
}
