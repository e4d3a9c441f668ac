package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.ui.components.bottombar.BottomNavBarState
import com.welbezo.shared.ui.components.bottombar.LocalBottomNavBarState
import com.welbezo.shared.ui.extensions.BorderType
import com.welbezo.shared.ui.extensions.drawBorder
import com.welbezo.sportsbook.android.analytics.AnalyticsTracker
import com.welbezo.sportsbook.android.betslip.lightning.ComposableRestartLambda
import com.welbezo.sportsbook.android.betslip.ui.betslipinput.StateUpdateCallback
import com.welbezo.sportsbook.android.navigation.CasinoRoute
import com.welbezo.sportsbook.android.navigation.DiscoverRoute
import com.welbezo.sportsbook.android.navigation.MyBetsRoute
import com.welbezo.sportsbook.android.navigation.ScheduleLiveRoute
import com.welbezo.sportsbook.android.navigation.ScheduleRoute
import com.welbezo.sportsbook.android.navigation.SearchRoute
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.utils.compose.isFlagEnabled

/**
 * Bottom navigation footer. It resolves analytics dependencies from Koin and collects the nav bar
 * and live-count publishers. It feeds the shared bottom bar height state through a modifier
 * callback and draws a top divider border.
 */
@Suppress("UNCHECKED_CAST")
fun BottomNavFooter(
    navController: androidx.navigation.v0,
    modifier: androidx.compose.ui.s,
    onScrollToTop: () -> Unit,
    composer: androidx.compose.runtime.o?,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(534758925)
    // Each parameter has its own bit group in changed: navController 0x6, modifier 0x30,
    // onScrollToTop 0x180. A group is compared only when the caller left it zero. The higher value
    // (4, 32, 256) records a difference and the lower one (2, 16, 128) a match.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.j(navController)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.h(modifier)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.j(onScrollToTop)) 256 else 128
    }
    // 0x93 keeps bit 0 plus each group's match bit. 146 is 2 + 16 + 128, meaning every argument
    // matched and bit 0 is clear. Only then may the body be skipped.
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        composerImpl.X(414512006)
        val koinScope = org.koin.compose.c.a(composerImpl)
        val parametersState = androidx.compose.runtime.d.W(null, composerImpl)
        composerImpl.X(855641119)
        val trackerChanged = composerImpl.h(null) or composerImpl.h(koinScope)
        var rememberedTracker = composerImpl.M()
        val empty = androidx.compose.runtime.n.a
        if (trackerChanged || rememberedTracker === empty) {
            // Resolved from the Koin scope once. It is resolved again only when the scope instance
            // changes.
            rememberedTracker = koinScope.a(KoinParametersProvider(parametersState), AnalyticsTracker::class, null)
            composerImpl.g0(rememberedTracker)
        }
        composerImpl.r(false)
        composerImpl.r(false)
        val analyticsTracker = rememberedTracker as AnalyticsTracker
        composerImpl.W(-1899749727)
        val analyticsActions: AnalyticsActions?
        if (isFlagEnabled(AnalyticsActionsFlag, composerImpl)) {
            composerImpl.X(-2042115543)
            val actionsScope = org.koin.compose.c.a(composerImpl)
            composerImpl.X(1868075391)
            val actionsChanged = composerImpl.h(null) or composerImpl.h(null) or composerImpl.h(actionsScope)
            var rememberedActions = composerImpl.M()
            if (actionsChanged || rememberedActions === empty) {
                rememberedActions = actionsScope.a(null, AnalyticsActions::class, null)
                composerImpl.g0(rememberedActions)
            }
            composerImpl.r(false)
            composerImpl.r(false)
            analyticsActions = rememberedActions as AnalyticsActions
        } else {
            analyticsActions = null
        }
        composerImpl.r(false)
        val heightState = (composerImpl.m(LocalBottomNavBarState) as BottomNavBarState).height as
            androidx.compose.runtime.q0<*>
        val isNavBarContentEnabled = isFlagEnabled(NavBarContentFlag, composerImpl)
        val localColors = androidx.compose.material.h1.a
        val borderColor = dividerColor(composerImpl.m(localColors) as androidx.compose.material.f1, composerImpl)
        composerImpl.W(-1899736378)
        var rememberedNavBar = composerImpl.M()
        // The nav bar publisher is fetched once and kept for every later recomposition.
        if (rememberedNavBar === empty) {
            rememberedNavBar = if (AppConfig.get().isCasino) {
                (CommonUiInteractor.get() as CommonUiInteractor).navBar
            } else {
                (CommonUiInteractor.get() as CommonUiInteractor).navBar
            }
            composerImpl.g0(rememberedNavBar)
        }
        val navBarPublisher = rememberedNavBar as CorePublisher
        composerImpl.r(false)
        val navigationNotifications = androidx.compose.runtime.d.y(navBarPublisher, composerImpl, 0)
        composerImpl.W(-1899724351)
        var rememberedLiveCount = composerImpl.M()
        if (rememberedLiveCount === empty) {
            rememberedLiveCount = (CommonUiInteractor.get() as CommonUiInteractor)
                .listenForScheduleLiveTabIconCountChange
            composerImpl.g0(rememberedLiveCount)
        }
        val liveCountPublisher = rememberedLiveCount as CorePublisher
        composerImpl.r(false)
        val numLiveEvents = androidx.compose.runtime.d.x(liveCountPublisher, "0", null, composerImpl, 0, 2)
        composerImpl.W(-1899718413)
        val heightChanged = composerImpl.h(heightState)
        var rememberedHeightCallback = composerImpl.M()
        // Rebuilt when the heightState instance changes so measurements always go to the current
        // state.
        if (heightChanged || rememberedHeightCallback === empty) {
            rememberedHeightCallback = StateUpdateCallback(heightState, 2)
            composerImpl.g0(rememberedHeightCallback)
        }
        val heightCallback = rememberedHeightCallback as Function1<Any?, Unit>
        composerImpl.r(false)
        val measuredModifier = org.chromium.support_lib_boundary.util.b.G(modifier, heightCallback)
        composerImpl.W(-1899716625)
        var rememberedSemantics = composerImpl.M()
        if (rememberedSemantics === empty) {
            // Created once and reused, since it captures nothing that can change.
            rememberedSemantics = BottomNavBuilderLambda(0)
            composerImpl.g0(rememberedSemantics)
        }
        val semanticsProperties = rememberedSemantics as Function1<Any?, Unit>
        composerImpl.r(false)
        val footerContent = BottomNavFooterContent(
            navController,
            navigationNotifications,
            numLiveEvents,
            isNavBarContentEnabled,
            onScrollToTop,
            analyticsActions,
            analyticsTracker
        )
        androidx.compose.material.c0.a(
            androidx.compose.ui.platform.O1.q(
                androidx.compose.ui.semantics.n.b(measuredModifier, false, semanticsProperties)
                    .drawBorder(arrayOf(BorderType.TOP), borderColor),
                "bottom nav footer"
            ),
            (composerImpl.m(localColors) as androidx.compose.material.f1).b(),
            (composerImpl.m(localColors) as androidx.compose.material.f1).d(),
            0.0f,
            androidx.compose.runtime.internal.j.d(13513269, footerContent, composerImpl),
            composerImpl,
            24576,
            8
        )
    }
    // Stores a restart lambda that keeps the same arguments and the original changed value.
    val endScope = composerImpl.v()
    if (endScope != null) {
        endScope.d = ComposableRestartLambda(navController, modifier, onScrollToTop, changed, 4)
    }
}

/**
 * Maps a bottom nav destination to its tab name, or null for other destinations.
 */
fun bottomNavTabName(destination: androidx.navigation.l0): String? {
    // Checks run in order and the first match wins. SearchResultsRoute is not listed, so it maps
    // to null.
    return when {
        androidx.navigation.f0.d(destination, DiscoverRoute::class) -> "discover"
        androidx.navigation.f0.d(destination, ScheduleRoute::class) -> "schedule"
        androidx.navigation.f0.d(destination, ScheduleLiveRoute::class) -> "schedule_live"
        androidx.navigation.f0.d(destination, MyBetsRoute::class) -> "my_bets"
        androidx.navigation.f0.d(destination, SearchRoute::class) -> "search"
        androidx.navigation.f0.d(destination, CasinoRoute::class) -> "casino"
        else -> null
    }
}
