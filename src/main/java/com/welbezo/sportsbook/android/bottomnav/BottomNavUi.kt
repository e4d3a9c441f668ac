/*
 * Hosts the bottom-navigation screen inside the betslip container. BottomNavHost builds a
 * BetslipCardsViewModel from a remembered interactor, sheet actions and factory, scoped to the
 * current ViewModelStoreOwner. It wraps a Scaffold in BetslipContainer and copies the view model's
 * preview-shown flag into the bottom nav bar state. PreviewBetslipCards layers a preview card over
 * the bottom bar content and slides it by the offset the host animates. When no
 * ViewModelStoreOwner is provided, nothing is drawn.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import android.net.Uri
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welbezo.sportsbook.android.betslip.betslipnew.BetPlacedContent
import com.welbezo.android.betslip.showBetslipContent as BetslipContainer
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModelFactory
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.feature.betslip.core.BetslipCardsInteractor
import com.welbezo.shared.ui.components.bottombar.LocalBottomNavBarState
import okhttp3.internal.platform.d
import unnamed.BetslipSheetActions

@Composable
private fun PreviewBetslipCards(
    viewModel: BetslipCardsViewModel,
    content: @Composable (Modifier) -> Unit,
    offsetY: Float,
) {
    // 56.dp is only the starting height, used until onSizeChanged reports the content's measured
    // height. Each new measurement updates this state and resizes the outer Box.
    var height by remember { mutableStateOf(56.dp) }
    val density = LocalDensity.current
    // The LaunchedEffect is keyed on the collected card, so onPreviewCardChanged runs once for
    // each distinct value, null included.
    val previewCard = viewModel.previewCards.collectAsState().value
    LaunchedEffect(previewCard) {
        viewModel.onPreviewCardChanged(previewCard)
    }
    // The offset modifier moves the card without changing layout size, so the container's height
    // is set by the content alone.
    Box(modifier = Modifier.height(height)) {
        // offsetY is treated as dp and converted to pixels. The host's -65 lifts the card 65dp
        // above its resting place, and 0 leaves it in place.
        Box(modifier = Modifier.offset { IntOffset(0, offsetY.dp.roundToPx()) }) {
            // Show the preview card above the content
            if (previewCard != null) {
                // The card is pinned to the bottom centre, 56dp tall with 8dp side insets, and
                // clicks go to onPreviewCardClick.
                d.BetslipPreviewCard(
                    previewCard,
                    Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .height(56.dp)
                        .align(Alignment.BottomCenter),
                    viewModel::onPreviewCardClick,
                )
            }
        }
        // Keep the container as tall as the measured content
        content(Modifier.onSizeChanged { size -> height = with(density) { size.height.toDp() } })
    }
}

/**
 * enabled both feeds the view model's enabled flag and decides whether the preview layer wraps the
 * bottom bar.
 */
@Composable
fun BottomNavHost(
    navContent: @Composable (PaddingValues) -> Unit,
    bottomNavContent: @Composable (Modifier) -> Unit,
    blackJackComponent: @Composable () -> Unit,
    navController: NavController,
    onActionEventNavigate: (NavigationPath) -> Unit,
    enabled: Boolean,
    navigateTo: (NavigationPath) -> Unit,
) {
    // remember keeps the interactor, sheet actions and factory across recompositions. The factory
    // therefore holds the navigateTo passed on first composition.
    val betslipCardsInteractor = remember { BetslipCardsInteractor.get() }
    val betslipSheetActions = remember { BetslipSheetActions() }
    val factory = remember {
        BetslipCardsViewModelFactory(betslipCardsInteractor, betslipSheetActions, navigateTo as (Any) -> Unit)
    }
    // ViewModelProvider returns the instance already stored in the owner's store, so
    // recompositions reuse one view model and the factory is used only to create it.
    LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
        val betslipCardsViewModel =
            ViewModelProvider.create(viewModelStoreOwner, factory)[BetslipCardsViewModel::class.java]
        // Reruns whenever enabled changes, keeping the view model's flag in step with the host.
        LaunchedEffect(enabled) {
            betslipCardsViewModel.setEnabled(enabled)
        }
        // The third argument supplies the bet-placed content, and the trailing lambda is the
        // screen content that the container wraps.
        BetslipContainer(
            betslipCardsViewModel,
            betslipSheetActions,
            // The bet-placed receipt the sheet shows after a placement (BetPlacedContent, the placed bets' cards) under the
            // current destination's entry; its links open through the nav graph, and closing it sends the screen's dismiss
            // action (DismissBetPlaced while the receipt shows).
            { data, onAction ->
                navController.currentBackStackEntryAsState().value?.let { entry ->
                    CompositionLocalProvider(LocalBackStackEntry provides entry) {
                        // Draws nothing while the back stack has no current entry.
                        // onActionEventNavigate is passed through for action events.
                        BetPlacedContent(onActionEventNavigate, navController as NavHostController, { navController.navigate(Uri.parse(it.url)) }, { onAction(data.dismissAction) })
                    }
                }
            },
        ) {
            Box {
                // Mirror the betslip sheet state into the bottom nav bar state
                val isVisible = betslipCardsViewModel.sheetFlags.isPreviewShown.value
                (LocalBottomNavBarState.current.isVisible as MutableState<Boolean>).value = isVisible
                // Animates between 0 and -65, so showing the preview slides the card up and hiding
                // it slides it back.
                val offset by animateFloatAsState(if (isVisible) -65f else 0f)
                // statusBarsPadding keeps the scaffold below the status bar, and the scaffold's
                // inner padding is handed to navContent.
                Scaffold(
                    modifier = Modifier.statusBarsPadding(),
                    bottomBar = {
                        if (enabled) {
                            // Only this branch tracks the bottom bar's size and shows the preview
                            // card.
                            PreviewBetslipCards(betslipCardsViewModel, bottomNavContent, offset)
                        } else {
                            // When disabled, the bottom bar gets a plain Modifier with no preview
                            // layer.
                            bottomNavContent(Modifier)
                        }
                    },
                ) { paddingValues ->
                    navContent(paddingValues)
                    // Emitted after navContent in the same body slot.
                    blackJackComponent()
                }
            }
        }
    }
}
