/*
 * Renders the instant blackjack entry point and its quick-game settings dialog with Jetpack
 * Compose. InstantBlackjackScreen maps the current navigation destination to an
 * InstantBlackjackPage, fetches the interactor from a Koin-provided view model, registers it with
 * the host lifecycle, and hands it to the screen content together with analytics, haptics and the
 * dialog's visibility state. The entry button draws either a round cards button or a Fancash
 * image; in both, a tap calls onLaunch and a long press calls onAction. The settings dialog lists
 * the casino games as selectable rows and reports each tap through onSettingsChange.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.InstantBlackjackViewData
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
fun InstantBlackjackScreen(
    destination: NavDestination?,
    onActionEventNavigate: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Recomputed only when destination changes, and the first matching route wins. A destination
    // with the Schedule route gives SCHEDULE; a route outside these four types gives null.
    val currentPage = remember(destination) {
        when {
            destination == null -> null
            destination.hasRoute<DiscoverScreen>() -> InstantBlackjackPage.DISCOVER
            destination.hasRoute<Schedule>() -> InstantBlackjackPage.SCHEDULE
            destination.hasRoute<ScheduleLive>() -> InstantBlackjackPage.SCHEDULE_LIVE
            destination.hasRoute<MyBets>() -> InstantBlackjackPage.MY_BETS
            else -> null
        }
    }

    // Created here rather than in the content so it survives recomposition of the content. It is
    // also outside the page check, so its value persists when the page becomes null and later
    // returns.
    val showQuickGamePreferenceDialog = remember { mutableStateOf(false) }

    val service = CasinoAnalyticsService.get()
    // When no page matches, nothing is drawn, and no view model is requested.
    currentPage?.let { page ->
        val content: @Composable (InstantBlackjackInteractor) -> Unit = { interactor ->
            InstantBlackjackScreenContent(
                effectHandler = onActionEventNavigate,
                currentPage = page,
                modifier = modifier,
                analyticsService = service,
                haptics = hapticFeedback,
                showQuickGamePreferenceDialog = showQuickGamePreferenceDialog,
            )(interactor)
        }

        // The interactor is held by a view model qualified by the interactor type.
        @Suppress("UNCHECKED_CAST")
        val viewModel = koinViewModel<SingleViewModel<*>>(
            qualifier = TypeQualifier(InstantBlackjackInteractor::class)
        ) as SingleViewModel<InstantBlackjackInteractor>
        val interactor = viewModel.interactor
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Ties the interactor to the lifecycle of the hosting screen.
        DisposableEffect(interactor, lifecycle, false) {
            // An interactor that does not implement LifecycleObserver is never registered. Because
            // the effect is keyed on interactor and lifecycle, a change to either removes the old
            // observer in onDispose before the new one is added.
            val observer = interactor as? LifecycleObserver
            observer?.let { lifecycle.addObserver(it) }
            onDispose { observer?.let { lifecycle.removeObserver(it) } }
        }
        content(interactor)
    }
}

// Begin shared composables

@Composable
fun InstantBlackjackEntryButton(
    currentPage: InstantBlackjackPage,
    enabledPages: List<InstantBlackjackPage>,
    showFancashImage: Boolean,
    onLaunch: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // For example, MY_BETS with enabledPages of DISCOVER and SCHEDULE hides the button completely.
    // An empty list hides it on every page.
    val isPageEnabled = remember(currentPage, enabledPages) { enabledPages.contains(currentPage) }
    if (isPageEnabled) {
        CardsButtonOrFancash(
            showFancashImage = showFancashImage,
            onLaunch = onLaunch,
            onAction = onAction,
            modifier = modifier,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardsButtonOrFancash(
    showFancashImage: Boolean,
    onLaunch: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both branches wire tap to onLaunch and long press to onAction, so callers get the same
    // gestures whichever image is shown.
    if (showFancashImage) {
        FancashButton(onLaunch, onAction, modifier)
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // CornerSize(50) means 50 percent, so the 64dp box becomes a circle. Clipping before
            // the background keeps the surface fill inside the circle and also limits the click
            // ripple to it.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(MaterialTheme.shapes.small.copy(all = CornerSize(50)))
                    .background(color = MaterialTheme.colors.surface)
                    .combinedClickable(onLongClick = onAction, onClick = onLaunch),
                contentAlignment = Alignment.Center
            ) {

                // The test tag matches the one on the Fancash image, so tests find the button
                // under the same tag in either mode.
                Image(
                    painter = painterResource(R.drawable.instant_blackjack_button_cards),
                    contentDescription = "Instant Blackjack",
                    modifier = Modifier
                        .size(width = 36.dp, height = 48.dp)
                        .testTag("instant blackjack button"),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FancashButton(
    onLaunch: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Fixed at 90dp wide by 80dp high. The caller's modifier is applied first, so the caller's
    // size constraints still limit this box.
    Box(
        modifier = modifier.size(height = 80.dp, width = 90.dp),
        contentAlignment = Alignment.Center
    ) {

        // This image alone carries the click handling and the content description.
        Image(
            painter = painterResource(R.drawable.instant_blackjack_button_fancash_image),
            contentDescription = "Instant Blackjack",
            modifier = Modifier
                .size(90.dp)
                .clip(MaterialTheme.shapes.small.copy(all = CornerSize(50)))
                .testTag("instant blackjack button")
                .combinedClickable(onLongClick = onAction, onClick = onLaunch),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Fit
        )
        // Drawn after the first image, so it sits on top of its lower edge. Its null description
        // keeps screen readers from announcing it separately.
        Image(
            painter = painterResource(R.drawable.instant_blackjack_button_fancash_text),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .size(height = 19.dp, width = 85.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

// Settings dialog

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SettingsContent(
    data: InstantBlackjackViewData.SettingsViewData,
    onSettingsChange: (InstantBlackjackCasinoGame) -> Unit
) {
    // The width is fixed at 264dp whatever the number of games. testTagsAsResourceId exposes the
    // test tags below as resource ids to UI Automator.
    Column(
        modifier = Modifier
            .width(264.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = AppColors.primaryGreen)
            .padding(16.dp)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = data.title,
            style = AppTypography.captionStyle
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Selection uses equals against selectedGame, so at most the matching games show as
            // selected. This code never closes the dialog; a tap only reports the game.
            for (quickGameItem in data.casinoGames) {
                QuickGameItem(
                    name = quickGameItem.name,
                    imageUrl = quickGameItem.imageUrl,
                    selected = quickGameItem == data.selectedGame,
                    onClick = { onSettingsChange(quickGameItem) }
                )
            }
        }
    }
}

@Composable
fun SettingsDialog(
    data: InstantBlackjackViewData.SettingsViewData,
    onSettingsChange: (InstantBlackjackCasinoGame) -> Unit,
    onDismiss: () -> Unit
) {
    // With default dialog properties, onDismiss fires on a back press or a tap outside the dialog.
    Dialog(onDismissRequest = onDismiss) { SettingsContent(data, onSettingsChange) }
}

@Composable
fun QuickGameItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color.White.copy(alpha = if (selected) 0.15f else 0.05f))
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .testTag("$name quick game"),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The SVG decoder lets SVG image URLs render. The same fallback drawable is shown
            // while loading and on failure, so a row never shows an empty slot.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = painterResource(R.drawable.casino_fallback_sq),
                error = painterResource(R.drawable.casino_fallback_sq),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = name,
                modifier = Modifier.weight(1f, fill = true),
                style = AppTypography.tinyCaptionStyle
            )
            Image(
                painter = painterResource(R.drawable.ic_banner_light_success_default),
                contentDescription = "Selected Item",
                modifier = Modifier
                    .size(16.dp)
                    .alpha(if (selected) 1f else 0f)
            )
        }
    }
}
// End shared composables
