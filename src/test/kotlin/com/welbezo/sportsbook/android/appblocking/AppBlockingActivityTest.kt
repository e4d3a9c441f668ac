package com.welbezo.sportsbook.android.appblocking

import android.Manifest
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.welbezo.shared.bootstrap.BootstrapStatus
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * The blocking screen: Back does not leave it, and once the feature configuration holds no blocking event (neither a
 * forced upgrade nor maintenance, as the stand-in's flags say) it dismisses itself by restarting bootstrap in a fresh task.
 */
@RunWith(RobolectricTestRunner::class)
class AppBlockingActivityTest {
    @Test
    fun backIsBlockedAndTheScreenReturnsToBootstrapWhenNothingBlocks() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        StandInServer(8080).start().use {
            GlobalContext.get().get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            // Bootstrap loads the feature configuration that the blocking screen follows.
            Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java)).setup()
            val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            waitFor { bootstrap.getViewModel().bootstrapStatus.value.takeIf { it is BootstrapStatus.SuccessShowLogin } }

            val blocking = Robolectric.buildActivity(AppBlockingActivity::class.java).setup().get()
            blocking.onBackPressedDispatcher.onBackPressed()
            assertFalse("Back left the blocking screen", blocking.isFinishing)
            val next = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull() }
            assertEquals(BootstrapActivity::class.java.name, next.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        }
    }

    private fun <T> waitFor(probe: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            probe()?.let { return it }
        }
        throw AssertionError("nothing came within 20 s")
    }
}
