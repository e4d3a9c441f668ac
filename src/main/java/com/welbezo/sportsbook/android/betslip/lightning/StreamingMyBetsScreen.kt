/*
 * Shows the streaming my-bets cards page for one event. It resolves a deep link manager and an
 * AppsFlyer manager from the current Koin scope and remembers each one for that scope. Deep link
 * and share callbacks start the matching actions in a coroutine scope tied to this composition.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.bottomnav.LocalBackStackEntry
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder

@Composable
fun StreamingMyBetsScreen(
    eventId: String,
    backClicked: () -> Unit,
) {
    // Jobs launched here are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val scope = currentKoinScope()
    // This is always null, so ParametersSupplier hands empty Koin parameters to each lookup.
    val currentParameters = rememberUpdatedState<(() -> ParametersHolder)?>(null)
    // Keyed on the scope, so the manager is looked up again only when the Koin scope changes.
    val deeplinkManager =
        remember(null, scope) {
            scope.get<DeeplinkManager>(parameters = ParametersSupplier(currentParameters))
        }

    val scope2 = currentKoinScope()
    val currentParameters2 = rememberUpdatedState<(() -> ParametersHolder)?>(null)
    val appsFlyerManager =
        remember(null, scope2) {
            scope2.get<AppsFlyerDeepLinkManager>(parameters = ParametersSupplier(currentParameters2))
        }
    // Read during composition because the share callback runs later, where composition locals
    // cannot be read.
    val context = LocalContext.current

    val dealerPage = DealerPage.StreamingMyBets(eventId)
    val scrollState = rememberLazyListState()
    // Taken from the current back stack entry; it may be null.
    val topLevelRoute: NavigationPath? = toNavigationPath(LocalBackStackEntry.current)
    // Link taps, debug, navigation and banner actions are no-ops; only the streaming bets page is
    // shown.
    CardsScreen(
        page = dealerPage,
        onLinkClicked = { LinkClickResolution.Default },
        scrollState = scrollState,
        onBackClicked = backClicked,
        debugMenuEnabled = false,
        debugClicked = {},
        navigateTo = {},
        bannerActions = {},
        handleDeeplink = { link ->
            coroutineScope.launch { OpenDeeplinkAction(deeplinkManager, link)() }
        },
        shareLink = { link, landingPageRAFConfig ->
            coroutineScope.launch { ReferralShareAction(appsFlyerManager, link, landingPageRAFConfig, context)() }
        },
        navigationPath = topLevelRoute,
    )
}
