/*
 * Decides at launch whether a pending deep link lets the user skip the launch gate, and otherwise
 * shows the waitlist screen. onCreate reads the deep-link manager's pending link. When its value
 * contains the bypass key, the bypass path is removed from it and the cleaned link is stored back.
 * The shared interactor is then told to bypass the gate, and BottomNavActivity starts on the
 * casino or discover tab. The Compose content is set afterwards in both cases.
 */
package com.welbezo.sportsbook.android.launchgate

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.DeepLinkFound
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LaunchGateActivity : ComponentActivity(), KoinComponent {

    private val deepLinksViewModelLazy by inject<AppsFlyerDeepLinkManager>()
    internal val lazyDependency = lazy(InAppRatingInjectProvider(this, null, null))

    /**
     * The new-task and clear-task flags make BottomNavActivity the root of a fresh task, so back
     * cannot return to this gate. A null target leaves the "initial_navigate_to" extra unset.
     */
    fun navigateToBottomNav(initialNavigateTo: String?) {
        val intent = Intent(this, BottomNavActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            initialNavigateTo?.let {
                putExtra("initial_navigate_to", it)
            }
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The pending link is read once, at creation, so a link that arrives later does not
        // trigger the bypass here.
        val pendingDeepLink = deepLinksViewModelLazy.pendingDeepLinkState.value
        // The bypass key is matched ignoring case anywhere in the link value.
        // With no bypass key configured nothing matches, and the gate stays in force.
        val bypassKey = deepLinksViewModelLazy.bypassKey
        if (pendingDeepLink is DeepLinkFound && bypassKey != null &&
            pendingDeepLink.deepLinkValue.contains(bypassKey, true)
        ) {
            // Every case-insensitive match of the bypass path pattern is cut from the link value,
            // and the result replaces the pending link.
            val value = Regex(
                deepLinksViewModelLazy.bypassPath.orEmpty(),
                RegexOption.IGNORE_CASE
            ).replace(pendingDeepLink.deepLinkValue, "")
            deepLinksViewModelLazy.pendingDeepLinkState.value = DeepLinkFound(value)
            LaunchGateInteractor.get().bypassLaunchGate()
            // The starting tab comes from AppConfig and is passed as the string form of the screen
            // object.
            if (AppConfig.get().isCasino) {
                navigateToBottomNav(
                    CasinoScreen().toString()
                )
            } else {
                navigateToBottomNav(
                    DiscoverScreen().toString()
                )
            }
        }

        // This runs whether or not the bypass above started BottomNavActivity. Both callbacks
        // finish the activity.
        setContent {
            LaunchGateScreen(
                onNavigateUp = { finish() },
                onWaitlistJoined = { finish() }
            )
        }
    }
}
