/*
 * Draws the app's bottom navigation bar and reports its measured height. BottomNavFooter injects
 * the analytics delegate and reads two feature flags. It also collects the nav bar notification
 * flow and the live-event count flow from CommonUiInteractor as Compose state. It hands all of
 * these, with the scroll-to-top callback, to BottomNavContent3, whose Content() fills the
 * BottomNavigation row. Each size change of the bar is written back into LocalBottomNavBarState's
 * height so other composables can read it. bottomNavTabName separately turns a tab destination
 * into a short name string.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.BottomNavigation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.ui.components.bottombar.LocalBottomNavBarState
import com.welbezo.shared.ui.extensions.BorderType
import com.welbezo.shared.ui.extensions.drawBorder
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import org.koin.compose.koinInject

/**
 * The unchecked casts below turn the shared height into writable state and the remembered
 * semantics object into a semantics lambda.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BottomNavFooter(
    navController: NavHostController,
    modifier: Modifier,
    onScrollToTop: () -> Unit,
) {
    val analyticsTracker = koinInject<AmplitudeAnalyticsDelegate>()
    // Analytics actions are injected only when the custom crash log flag is on; otherwise the
    // footer content receives null.
    val analyticsActions: AnalyticsActions?
    if (isFeatureFlagEnabled(FeatureFlags::androidCustomCrashlyticsLogsEnabled)) {
        analyticsActions = koinInject<AnalyticsActions>()
    } else {
        analyticsActions = null
    }
    // The provider's height is cast to MutableState so this footer can write its own measured
    // height into it.
    val heightState = LocalBottomNavBarState.current.height as MutableState<Dp>
    val isNavBarContentEnabled = isFeatureFlagEnabled(FeatureFlags::quickBetAutoTransitionEnabled)
    val borderColor = MaterialTheme.colors.dividerColor
    // Remembered so the same flow is reused across recompositions instead of being looked up
    // again.
    val navBarPublisher = remember {
        if (AppConfig.get().isCasino) {
            (CommonUiInteractor.get() as CommonUiInteractor).navBar
        } else {
            (CommonUiInteractor.get() as CommonUiInteractor).navBar
        }
    }
    val navigationNotifications = navBarPublisher.collectAsState()
    val liveCountPublisher = remember {
        (CommonUiInteractor.get() as CommonUiInteractor)
            .listenForScheduleLiveTabIconCountChange
    }
    // Shows "0" until the first count is emitted.
    val numLiveEvents = liveCountPublisher.collectAsState("0")
    val density = LocalDensity.current
    // Remembered per heightState, this converts the pixel height using the current density, so 168
    // px at density 3.0 stores 56.dp.
    val heightCallback = remember(heightState) { { size: IntSize -> heightState.value = with(density) { size.height.toDp() } } }
    val measuredModifier = modifier.onSizeChanged(heightCallback)
    val semanticsProperties = remember { BottomNavConfigLambda(0) } as (SemanticsPropertyReceiver) -> Unit
    val footerContent = BottomNavContent3(
        navController,
        navigationNotifications,
        numLiveEvents,
        isNavBarContentEnabled,
        onScrollToTop,
        analyticsActions,
        analyticsTracker
    )
    // The bar gets semantics without merging descendants, a divider-coloured border on its top
    // edge only, and a test tag for UI tests.
    BottomNavigation(
        measuredModifier.semantics(false, semanticsProperties)
            .drawBorder(arrayOf(BorderType.TOP), borderColor)
            .testTag("bottom nav footer"),
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground,
    ) { with(footerContent) { Content() } }
}

/**
 * Maps a bottom nav destination to its tab name, or null for other destinations.
 */
fun bottomNavTabName(destination: NavDestination): String? {
    // Checks run in order and the first matching route wins; any destination outside the six tabs
    // gives null.
    return when {
        destination.hasRoute(DiscoverScreen::class) -> "discover"
        destination.hasRoute(Schedule::class) -> "schedule"
        destination.hasRoute(ScheduleLive::class) -> "schedule_live"
        destination.hasRoute(MyBets::class) -> "my_bets"
        destination.hasRoute(CardsSearchScreen::class) -> "search"
        destination.hasRoute(CasinoScreen::class) -> "casino"
        else -> null
    }
}
