/*
 * Chooses one of two screen layouts from a betslip flag and gives both the same bottom bar.
 * BottomNavLayout works out whether the current route is a bottom nav tab, creates the modal sheet
 * state and the footer offset, and wraps BottomNavFloatingButton in a bottomBar lambda. The
 * floating button shows BottomNavFooter only in portrait, while the scaffold sheet is nearly
 * collapsed (measured by expandedFraction) and both modal sheets are hidden. In the older layout,
 * BottomSheetScaffold puts that bar in a Material Scaffold and passes the scaffold padding and
 * every sheet state to BottomNavContent.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import kotlin.math.roundToInt

/**
 * Owns sheetState and offsetAnimatable, so both layouts and the footer share one instance of each
 * across recompositions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomNavLayout(
    navController: NavHostController,
    navigateTo: (NavigationPath) -> Unit,
    handleNotificationClick: (NotificationBoxAction) -> Any?,
    onActionEventNavigate: (NavigationPath) -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    bottomNavState: BottomNavState,
    onScrollToTop: () -> Unit,
    sortOptionsBottomSheetState: ModalBottomSheetState,
    navContent: @Composable (PaddingValues) -> Unit
) {
    val configuration = LocalConfiguration.current
    // Read once, when this composable enters composition; a later change to the flag does not
    // switch layouts until it leaves and enters again.
    val isV2Enabled = remember { DefaultBetslipInteractor.isV2Enabled() }
    // Landscape hides the footer in BottomNavFloatingButton whatever the current route.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // The bottom nav is never shown in the casino app; otherwise only on one of the bottom nav destinations.
    val isNavigationVisible = if (NativeExtensionsAndroid.isCasino()) {
        false
    } else {
        // currentBackStackEntryAsState recomposes this on each navigation, so visibility follows
        // the current route.
        val currentBackStackEntry = bottomNavState.navController.currentBackStackEntryAsState().value
        // A null entry or destination falls through to false, so an empty back stack hides the
        // bar.
        currentBackStackEntry?.destination?.run {
            // Matches by route type: if the current destination's route is the class of any bottom
            // nav screen, the bar is visible.
            bottomNavState.destinations.any { dest ->
                hasRoute(dest::class)
            }
        } ?: false
    }

    // With skipHalfExpanded the sheet is either hidden or fully expanded; while it is visible the
    // footer is hidden.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Vertical pixel offset of the footer; it starts at 0, so the footer first sits at its
    // laid-out position.
    val offsetAnimatable = remember { Animatable(0f) }

    // Takes a modifier so the V2 host can place the bar; the older scaffold passes a plain
    // Modifier.
    val bottomBar: @Composable (Modifier) -> Unit = { modifier ->
        BottomNavFloatingButton(
            modifier,
            bottomSheetScaffoldState,
            isNavigationVisible,
            isLandscape,
            sheetState,
            sortOptionsBottomSheetState,
            navController,
            onScrollToTop,
            offsetAnimatable
        )
    }
    // Only the V2 host receives this handler; the older scaffold is given onActionEventNavigate
    // directly.
    val actionEventHandler: @Composable () -> Unit = {
        ActionEventNavigation(navController, onActionEventNavigate)
    }

    if (isV2Enabled) {
        BottomNavHost(
            navContent,
            bottomBar,
            actionEventHandler,
            navController,
            onActionEventNavigate,
            isNavigationVisible,
            navigateTo
        )
    } else {
        // This calls the local BottomSheetScaffold below, not a Material composable of that name.
        BottomSheetScaffold(
            { bottomBar(Modifier) },
            navContent,
            navController,
            navigateTo,
            bottomSheetScaffoldState,
            handleNotificationClick,
            onActionEventNavigate,
            isNavigationVisible,
            sheetState,
            sortOptionsBottomSheetState
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomNavFloatingButton(
    modifier: Modifier,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    isNavigationVisible: Boolean,
    isLandscape: Boolean,
    sheetState: ModalBottomSheetState,
    sortOptionsBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    onScrollToTop: () -> Unit,
    offsetAnimatable: Animatable<Float, AnimationVector1D>
) {
    // The Box stays composed while the footer is hidden, so the caller's modifier still applies.
    Box(modifier) {
        // Only shown while the scaffold sheet is nearly collapsed and no modal sheet is open.
        if (bottomSheetScaffoldState.bottomSheetState.expandedFraction < 0.1f &&
            isNavigationVisible &&
            !isLandscape &&
            !sheetState.isVisible &&
            !sortOptionsBottomSheetState.isVisible
        ) {
            // The offset lambda reads the animatable during placement, so a new value moves the
            // footer without recomposing; for example 12.6f rounds to 13 px down.
            BottomNavFooter(
                navController,
                Modifier.offset { IntOffset(0, offsetAnimatable.value.roundToInt()) },
                onScrollToTop
            )
        }
    }
}

/**
 * The layout used when the V2 flag is off; the bar and content come in already built as lambdas.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BottomSheetScaffold(
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    navController: NavController,
    navigateTo: (NavigationPath) -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    handleNotificationClick: (NotificationBoxAction) -> Any?,
    onActionEventNavigate: (NavigationPath) -> Unit,
    isNavigationVisible: Boolean,
    sheetState: ModalBottomSheetState,
    sortOptionsBottomSheetState: ModalBottomSheetState
) {
    // testTagsAsResourceId exposes test tags as resource ids to UI test tools;
    // navigationBarsPadding keeps the whole scaffold, bar included, above the system navigation
    // bar.
    Scaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .navigationBarsPadding(),
        bottomBar = {
            bottomBar()
        },
        content = { paddingValues ->
            BottomNavContent(
                paddingValues,
                navController,
                navigateTo,
                bottomSheetScaffoldState,
                handleNotificationClick,
                onActionEventNavigate,
                isNavigationVisible,
                sheetState,
                sortOptionsBottomSheetState,
                content
            )
        }
    )
}

/**
 * How far the sheet is expanded: 0 collapsed, 1 expanded, in between while it moves. A settled sheet is read from its
 * value, since progress() between anchors reads 1 while the sheet has none (it has not been laid out).
 */
@OptIn(ExperimentalMaterialApi::class)
private val BottomSheetState.expandedFraction: Float
    get() = if (currentValue == targetValue) (if (isCollapsed) 0f else 1f) else progress(BottomSheetValue.Collapsed, BottomSheetValue.Expanded)
