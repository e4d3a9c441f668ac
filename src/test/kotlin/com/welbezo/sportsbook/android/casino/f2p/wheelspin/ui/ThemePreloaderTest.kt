package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.welbezo.shared.casino.f2p.wheelspin.mock.mockWheelSpinTheme
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The wheel spin's theme preload. No run of the app reaches a failing image (its themes hold only bundled drawables), so
 * the preload is given a theme with an image at an address where nothing answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemePreloaderTest {
    @Test
    fun anImageThatFailsToLoadFailsThePreload() {
        val errors = mutableListOf<Throwable>()
        val state = mutableStateOf<ViewState<Unit, Throwable>>(ViewState.Empty)
        val theme = mockWheelSpinTheme.copy(assets = listOf(CoreAsset.UriImage("http://127.0.0.1:9/wheel.png")))
        val job = CoroutineScope(Dispatchers.Main).launch {
            with(ThemePreloader) { preload(theme, { errors += it }, state, RuntimeEnvironment.getApplication()) }
        }
        val until = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The error reaches onError and the theme is never shown as loaded.
        assertEquals(errors.toString(), 1, errors.size)
        assertTrue(state.value.toString(), state.value is ViewState.Loading)
    }
}
