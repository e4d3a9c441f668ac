/*
 * Acts as a no-argument callback that resets the screen behind the current bottom nav destination.
 * On each call it reads the nav controller's current destination, picks the matching LazyListState
 * and scrolls it to the top in the given scope. The two search screens share casinoListState. When
 * that list is already at its top, they set showDialogState instead of scrolling. The casino
 * screen also hands headerOffsetState to CasinoScaffoldReset alongside scrolling its feature list.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.navigation.StandaloneCasinoSearchScreen
import com.welbezo.sportsbook.android.utils.lazyListScrollCoroutine
import com.welbezo.sportsbook.android.utils.scrollToTop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomNavStateCallback(
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val discoverListState: LazyListState,
    private val casinoListState: LazyListState,
    private val scheduleListState: LazyListState,
    private val casinoFeatureListState: LazyListState,
    private val myBetsListState: LazyListState,
    private val scheduleLiveListState: LazyListState,
    private val headerOffsetState: HeaderOffsetState,
    private val showDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // With no current destination there is nothing to reset, so the call returns early.
        val destination = navController.currentDestination ?: return
        // Branches are tried in order, and a destination matching none of them is ignored.
        when {
            destination.hasRoute(DiscoverScreen::class) -> {
                scope.scrollToTop(discoverListState)
            }
            destination.hasRoute(CardsSearchScreen::class) ||
            destination.hasRoute(StandaloneCasinoSearchScreen::class)
            -> {
                // Already scrolled to the top: show the dialog instead of scrolling
                if (casinoListState.firstVisibleItemIndex <= 1 && casinoListState.firstVisibleItemScrollOffset == 0) {
                    showDialogState.value = true
                } else {
                    scope.scrollToTop(casinoListState)
                }
            }
            destination.hasRoute(Schedule::class) -> {
                // Schedule launches lazyListScrollCoroutine directly rather than going through
                // scrollToTop.
                scope.launch { lazyListScrollCoroutine(true, scheduleListState) }
            }
            destination.hasRoute(CasinoScreen::class) -> {
                // The reset runs in its own coroutine, so it proceeds alongside the scroll on the
                // next line rather than being awaited first.
                scope.launch { CasinoScaffoldReset(headerOffsetState)() }
                scope.scrollToTop(casinoFeatureListState)
            }
            destination.hasRoute(MyBets::class) -> {
                scope.scrollToTop(myBetsListState)
            }
            destination.hasRoute(ScheduleLive::class) -> {
                scope.scrollToTop(scheduleLiveListState)
            }
        }
    }
}
