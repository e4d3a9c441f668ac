/*
 * Builds the bottom navigation items for a row from the tab list in the nav bar view data, turning
 * each Tab entry into its route object and dropping every other entry. The selected item is found
 * by walking the nav controller's back stack from newest to oldest and taking the first
 * destination whose route matches one of the tab screens' classes. Each item's click callback is a
 * MarketGroupDeferredAction built from the login flag, screen list, destinations, analytics and
 * controller, and it is remembered against those same inputs. Reading the observed back stack
 * entry and the two State inputs inside Content makes changes to any of them recompose the items.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material.Text
import androidx.navigation.NavDestination
import kotlin.reflect.KClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.navigation.StandaloneCasinoSearchScreen
import com.welbezo.sportsbook.android.theme.navBarUnselectedColor
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupDeferredAction
import com.welbezo.shared.commonui.NavBarItemViewData
import com.welbezo.shared.commonui.NavBarViewData
import com.welbezo.shared.commonui.TabType
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlin.text.toIntOrNull

/**
 * Renders bottom navigation content.
 */
class BottomNavContent3(
    private val navController: NavHostController,
    private val navBarViewDataState: State<NavBarViewData>,
    private val selectedTabIndexState: State<String>,
    private val isLoggedIn: Boolean,
    private val onTabReselected: () -> Unit,
    private val analyticsActions: AnalyticsActions?,
    private val analyticsTracker: AmplitudeAnalyticsDelegate,
) {
    @Composable
    fun RowScope.Content() {
        // Observing the back stack entry as State is what recomposes this content after
        // navigation; currentDestination is the top entry's destination, or null while the back
        // stack has no entry.
        val currentBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = currentBackStackEntry?.destination

        // mapNotNull keeps the tab order and drops non-Tab items; for example, tabs
        // [Tab(DISCOVER), another item, Tab(LIVE)] give [DiscoverScreen(), ScheduleLive(null)].
        // Each recomposition creates fresh route instances, and MyBets and ScheduleLive get a null
        // argument.
        val screenList =
            navBarViewDataState.value.tabs
                .mapNotNull { item ->
                    when (item) {
                        is NavBarItemViewData.Tab ->
                            when (item.tabType) {
                                TabType.DISCOVER ->
                                    DiscoverScreen()
                                TabType.SCHEDULE ->
                                    Schedule()
                                TabType.MY_BETS ->
                                    MyBets(null)
                                TabType.LIVE ->
                                    ScheduleLive(null)
                                TabType.CASINO ->
                                    CasinoScreen()
                                TabType.SEARCH -> CardsSearchScreen()
                                TabType.STANDALONE_CASINO_SEARCH -> StandaloneCasinoSearchScreen()
                            }
                        else -> null
                    }
                }


        // The back stack is read as a plain value, oldest entry first, so it is refreshed whenever
        // the observed entry above triggers recomposition.
        val backStacks = navController.currentBackStack.value
        // Resolve the most recent back stack destination that matches one of the tab screens.
        val currentDestinationFromBackStack =
            if (screenList.isNotEmpty()) {
                // asReversed gives a newest-first view; for example, a stack [Discover, Schedule,
                // EventDetail] skips EventDetail, matches Schedule, and keeps the Schedule tab
                // selected while a non-tab screen is on top.
                val destinations = backStacks.map { it.destination }

                destinations
                    .asReversed()
                    .firstOrNull { destination ->
                        screenList.any { destination.hasRoute(it::class) }
                    }
            } else {
                // With no tabs there is nothing to match, so no item is selected.
                null
            }

        // A value that doesn't parse as an integer falls back to 0; the index is only passed on to
        // ScaffoldContent.
        val selectedIndex = selectedTabIndexState.value.toIntOrNull() ?: 0

        // Selection compares route classes, so two tabs with the same screen type would both show
        // as selected.
        screenList.forEach { screen ->
            val selected = isTabSelected(currentDestinationFromBackStack, screen::class)
            // The test tag lowercases the title and replaces spaces with underscores, for example
            // "My Bets" gives bottom_nav_item_my_bets.
            BottomNavigationItem(
                selected = selected,
                onClick =
                    remember(
                        isLoggedIn,
                        screenList,
                        currentDestination,
                        screen,
                        onTabReselected,
                        analyticsActions,
                        navController,
                        currentDestinationFromBackStack,
                        analyticsTracker,
                    ) {
                        MarketGroupDeferredAction(
                            isLoggedIn,
                            screenList,
                            currentDestination,
                            screen,
                            onTabReselected,
                            analyticsActions,
                            navController,
                            currentDestinationFromBackStack,
                            analyticsTracker,
                        ) as () -> Unit
                    },
                icon = { ScaffoldContent(selectedIndex, screen, selected) },
                modifier =
                    Modifier.testTag("bottom_nav_item_${screen.title.lowercase().replace(" ", "_")}"),
                label = { Text(screen.title) },
                alwaysShowLabel = true,
                selectedContentColor = MaterialTheme.colors.onPrimary,
                unselectedContentColor = MaterialTheme.colors.navBarUnselectedColor(),
            )
        }
    }
}

/** Whether [destination] (the back stack's current tab destination, if any) is [screen]'s route. */
private fun isTabSelected(destination: NavDestination?, screen: KClass<out Any>): Boolean =
    destination?.hasRoute(screen) == true
