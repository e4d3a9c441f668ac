package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.navigation.CasinoRoute
import com.welbezo.sportsbook.android.navigation.DiscoverRoute
import com.welbezo.sportsbook.android.navigation.MyBetsRoute
import com.welbezo.sportsbook.android.navigation.ScheduleLiveRoute
import com.welbezo.sportsbook.android.navigation.ScheduleRoute
import com.welbezo.sportsbook.android.navigation.SearchResultsRoute
import com.welbezo.sportsbook.android.navigation.SearchRoute
import com.welbezo.sportsbook.android.utils.LazyListScrollCoroutine
import com.welbezo.sportsbook.android.utils.launchScrollToState

/**
 * Acts on the current destination. Each tab route scrolls its own list state, and Search reuses
 * casinoListState.
 */
class BottomNavStateCallback(
    private val navController: androidx.navigation.v0,
    private val scope: kotlinx.coroutines.internal.c,
    private val discoverListState: androidx.compose.foundation.lazy.N,
    private val casinoListState: androidx.compose.foundation.lazy.N,
    private val scheduleListState: androidx.compose.foundation.lazy.N,
    private val casinoFeatureListState: androidx.compose.foundation.lazy.N,
    private val myBetsListState: androidx.compose.foundation.lazy.N,
    private val scheduleLiveListState: androidx.compose.foundation.lazy.N,
    private val headerOffsetState: HeaderOffsetState,
    private val showDialogState: androidx.compose.runtime.q0<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // With no current destination there is nothing to scroll.
        val destination = navController.j() ?: return
        // Destinations not listed below fall through with no action.
        when {
            androidx.navigation.f0.d(destination, DiscoverRoute::class) -> {
                launchScrollToState(scope, discoverListState)
            }
            androidx.navigation.f0.d(destination, SearchRoute::class) ||
            androidx.navigation.f0.d(destination, SearchResultsRoute::class)
            -> {
                // Already scrolled to the top: show the dialog instead of scrolling
                if (casinoListState.d_2.b.h() <= 1 && casinoListState.d_2.c.h() == 0) {
                    showDialogState.value = true
                } else {
                    launchScrollToState(scope, casinoListState)
                }
            }
            androidx.navigation.f0.d(destination, ScheduleRoute::class) -> {
                // Schedule launches LazyListScrollCoroutine directly rather than going through
                // launchScrollToState.
                kotlinx.coroutines.G.D(scope, null, null, LazyListScrollCoroutine(true, scheduleListState, null), 3)
            }
            androidx.navigation.f0.d(destination, CasinoRoute::class) -> {
                // Two separate launches, so the header reset and the feature-list scroll are not
                // ordered relative to each other.
                kotlinx.coroutines.G.D(scope, null, null, HeaderOffsetResetCoroutine(headerOffsetState, null), 3)
                launchScrollToState(scope, casinoFeatureListState)
            }
            androidx.navigation.f0.d(destination, MyBetsRoute::class) -> {
                launchScrollToState(scope, myBetsListState)
            }
            androidx.navigation.f0.d(destination, ScheduleLiveRoute::class) -> {
                launchScrollToState(scope, scheduleLiveListState)
            }
        }
    }
}
