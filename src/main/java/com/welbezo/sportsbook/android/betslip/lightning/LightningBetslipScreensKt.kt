/*
 * Builds the Compose UI for the lightning betslip. bindInteractor gets LightningBetsViewModel from
 * Koin, starts collecting the interactor's action events into it once, and renders the betslip
 * lambda with platform text input intercepted. lightningBets fades its content in only while the
 * screen data is visible and the device is not in portrait. accountSection draws the beta badge
 * and, once account metadata has loaded, a tappable balance header that passes on that metadata's
 * action. sheetContent, underReviewMessage and animatedSheet draw overlays, and each sheet fades
 * in only while the sheet data is of its type.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.work.impl.m
import com.welbezo.android.betslip.components.BetslipComposableLambda
import com.welbezo.shared.blitz.LightningAccountMetadata
import com.welbezo.shared.blitz.LightningBetsScreenData
import com.welbezo.shared.blitz.LightningBetsSheetData
import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.ui.components.topbar.getFanCashBalanceBrush
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import kotlinx.coroutines.awaitCancellation
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun bindInteractor(
    modifier: Modifier,
    interactorAndBridge: LightningBetslipInteractorAndBridge,
) {
    val viewModel = koinViewModel<LightningBetsViewModel>()
    val interactor = interactorAndBridge.interactor
    // This scope is cancelled when bindInteractor leaves the composition, which ends the
    // collection started below.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once when bindInteractor enters the composition and is not
    // relaunched if interactorAndBridge or the view model changes later.
    LaunchedEffect(key1 = Unit) {
        // The interactor's action events are collected in the remembered scope and mapped onto
        // the view model's flags by LightningBetsActionCollector.
        launchActionEvents(coroutineScope, interactor, viewModel)
    }
    // Keeps the system keyboard from handling text input on this screen
    val textInputInterceptor = remember {
        // The interceptor suspends until it is cancelled and never forwards the request, so no
        // input session reaches the platform. remember keeps one instance across recompositions.
        PlatformTextInputInterceptor { _, _ -> awaitCancellation() }
    }
    InterceptPlatformTextInput(textInputInterceptor) {
        // The lambda is called directly with the current composer, so its content joins this
        // composition inside the interceptor. The interactor, modifier and view model are passed
        // straight through.
        BetslipComposableLambda(
            4,
            interactor,
            modifier,
            viewModel,
            false,
        ).invoke(currentComposer, 0)
    }
}

@Composable
internal fun lightningBets(
    viewData: LightningBetsScreenData,
    viewModel: LightningBetsViewModel,
    eventId: String,
    itemSelected: (LightningBetsInputAction) -> Unit,
) {
    val config = LocalConfiguration.current
    // Any orientation other than portrait, including undefined, counts as not portrait here.
    // Example: with isVisible true and the device rotated to portrait, visible becomes false and
    // the content fades out.
    val portrait = config.orientation == Configuration.ORIENTATION_PORTRAIT
    AnimatedVisibility(
        visible = viewData.isVisible && !portrait,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // LightningBetsComposable returns a function of the AnimatedVisibility scope, and applying
        // it to this lets the content use that scope.
        LightningBetsComposable(viewData, viewModel, itemSelected, eventId)(this)
    }
}

@Composable
internal fun accountSection(
    data: LightningBetsScreenData,
    onAction: (LightningBetsInputAction) -> Unit,
) {
    Column {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
        ) {
            val msg = data.accountMetadata
            // Any other metadata state leaves the Box with only the badge.
            if (msg is LightningAccountMetadata.Loaded) {
                // The balance is aligned to the end and the badge to the start, so both share one
                // Box row. The badge is drawn after the balance and lies on top of it if they
                // overlap.
                balanceHeader(
                    loaded = msg,
                    onAction = onAction,
                    Modifier.align(Alignment.CenterEnd)
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_beta_badge),
                contentDescription = "",
                modifier = Modifier
                    .width(65.dp)
                    .height(24.dp)
                    .align(Alignment.CenterStart),
                contentScale = ContentScale.Fit,
            )
        }
        // In Material, a thickness of 0.dp is the hairline value, drawn as one physical pixel
        // rather than nothing.
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            thickness = 0.dp,
            color = AppTheme.getSecondaryColor(MaterialTheme.colors)
        )
    }
}

@Composable
private fun balanceHeader(
    loaded: LightningAccountMetadata.Loaded,
    onAction: (LightningBetsInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // indication = null removes the press ripple. The Loaded metadata's own action is passed on.
    Row(
        modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {
                // The action comes from the loaded metadata, so the state's producer decides what
                // a tap does, not this code.
                onAction(loaded.action)
            },
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.my_bets_lightning_bets),
            contentDescription = "",
        )
        // The icon and this balance column both sit inside the clickable Row, so tapping either
        // one sends the action.
        balanceRow(
            loaded,
            Modifier,
        )
    }
}

@Composable
private fun balanceRow(
    loaded: LightningAccountMetadata.Loaded,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.clip(RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leaves a fixed 8.dp gap between the lightning icon and the balance text.
        Spacer(Modifier.size(8.dp))
        Column(
            Modifier.align(Alignment.CenterVertically)
        ) {
            // The cash balance sits above the fancash balance, and both strings are shown exactly
            // as given, with no formatting here.
            Text(
                text = loaded.cashBalance, style = AppTypography.baseTextStyle,
                fontWeight = FontWeight.Normal
            )

            // copy keeps the base style and only adds the fancash brush, so both lines share the
            // same font settings.
            Text(
                text = loaded.fancashBalance,
                style = AppTypography.baseTextStyle.copy(brush = getFanCashBalanceBrush()),
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Suppress("UNUSED")
@Composable
internal fun sheetContent(data: LightningBetsSheetData, onAction: (LightningBetsInputAction) -> Unit) {
        Box(Modifier.fillMaxSize()) {
            // Each sheet toggles on its own type check, so when data changes from one type to
            // another, one sheet fades out while the next fades in. The 0, 1 and 2 arguments go to
            // LightningBetsSheetContent unchanged.
            animatedSheet(
                visible = data is LightningBetsSheetData.WagerError,
            ) {
                LightningBetsSheetContent(data, onAction, onAction, 0)()
            }
            animatedSheet(
                visible = data is LightningBetsSheetData.DisplayParlayLegs
            ) {
                LightningBetsSheetContent(data, onAction, onAction, 1)()
            }
            animatedSheet(data is LightningBetsSheetData.WagerSuccess) {
                LightningBetsSheetContent(data, onAction, onAction, 2)()
            }
        }
}

@Composable
internal fun underReviewMessage() {
    // Fills the parent and draws black at 80% alpha across it, dimming whatever lies underneath.
    // The message is centered with 8.dp of side padding.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f), shape = RectangleShape)) {
        m(
            title = "Bet under review",
            subtitle = "Your bet amount requires confirmation by a member of our trading team. This screen will update shortly.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .align(Alignment.Center),
        )
    }
}

@Composable
internal fun animatedSheet(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // After the fade-out ends, AnimatedVisibility removes the content from the composition, so a
    // hidden sheet keeps no composed state.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(), exit = fadeOut()
    ) {
        content()
    }
}
