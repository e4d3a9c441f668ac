package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.lottie.compose.LottieAnimation
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.sportsbook.android.theme.AppTypography
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.collectLatest
import com.welbezo.sportsbook.android.common.ui.ScaledToDesignSize
import com.welbezo.sportsbook.android.common.ui.StyleableButton
import com.welbezo.sportsbook.android.common.ui.StyleableText
import com.welbezo.sportsbook.android.common.ui.StyledContent
import com.welbezo.sportsbook.android.common.ui.ext.rememberLottieAsset
import org.koin.androidx.compose.koinViewModel

@Composable
private fun WheelSpinBackground(modifier: Modifier = Modifier) {
    StyledContent(
        modifier = modifier,
        style = LocalWheelSpinTheme.current.mainScreen,
    )
}

@Composable
private fun WheelSpinBox(
    modifier: Modifier,
    contentAlignment: Alignment,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
    ) { content() }
}

@Composable
private fun WheelSpinWheel(
    modifier: Modifier = Modifier,
    viewData: WheelSpinViewData,
    itemSelected: (WheelSpinActionInput) -> Unit,
    onFling: () -> Unit,
    wheelSpinListState: WheelSpinController,
    winningItem: WinningItemAnimationState?,
) {
    // These sizes are design-space units; ScaledToDesignSize scales the whole layout to the
    // screen.
    WheelSpinBox(
        modifier = modifier
            .width(300.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The list is drawn first, so the arrow and overlay sit above it in the box.
        // The lights are dimmed while there is no spin button, e.g. during the countdown.
        WheelItemsList(
            modifier = Modifier.fillMaxSize(),
            items = viewData.wheelItems,
            selectedIndex = viewData.winningItemIndex,
            controller = wheelSpinListState,
            winningItemAnimationState = winningItem,
            enabled = viewData.wheelScrollEnabled,
            visible = viewData.spinButton != null,
            onFling = onFling,
        )
        AnimatedWheelArrow(
            modifier = Modifier,
            state = wheelSpinListState
        )
        // The overlay is placed after the list and arrow, so it draws on top of them.
        if (winningItem != null) {
            WinningOverlay(
                modifier = Modifier,
                winningItem = winningItem
            )
        }
    }
}

@Composable
private fun WheelSpinControls(
    modifier: Modifier = Modifier,
    viewData: WheelSpinViewData,
    winningItem: WinningItemAnimationState?,
    action: (WheelSpinActionInput) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 2.dp),
    ) {
        ScoreboardButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(vertical = 10.dp)
                .size(36.dp),
            enabled = viewData.scoreboardButton.isActive,
            onClick = { action(viewData.scoreboardButton.action) }
        )
        // The logo shows its default variant when no win is in progress.
        GameLogo(
            modifier = Modifier.align(Alignment.BottomCenter),
            variant = winningItem?.phase?.value ?: LogoVariant.DEFAULT
        )
        QuickSettingsButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(vertical = 10.dp)
                .size(36.dp),
            enabled = viewData.quickSettingsButton.isActive,
            onClick = { action(viewData.quickSettingsButton.action) }
        )
    }
}

@Composable
private fun LegalText(modifier: Modifier = Modifier, text: String) {
    StyleableText(
        text = text,
        textStyleable = LocalWheelSpinTheme.current.mainScreen.legalText,
        modifier = modifier,
        fontFamily = AppTypography.interFontFamily,
        style = TextStyle.Default
    )
}

@Composable
internal fun WheelSpinContent(
    modifier: Modifier = Modifier,
    viewData: WheelSpinViewData,
    action: (WheelSpinActionInput) -> Unit,
    onFling: () -> Unit,
    onSpinStart: () -> Unit,
    onSpinEnd: () -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Both remembers are keyed on the object they wrap, so the controller survives recomposition
    // and is rebuilt only with a new list state.
    val listState = remember(lazyListState) { WheelSpinListState(lazyListState) }
    val state = remember(listState) {
        WheelSpinController(circularListState = listState)
    }

    // The winning item is the wheel's once the player has spun (the spin button then inactive); before that its index is
    // only the target of the spin button and of a fling.
    val winningItem = viewData.getWinningItem()?.takeIf { viewData.spinButton?.isActive == false }
    // Both compositions come from the current theme, so a theme change rebuilds the winning state.
    val winningAnimation = LocalWheelSpinTheme.current.winningAnimation
    val confetti = rememberLottieAsset(winningAnimation.confetti)
    val winShine = rememberLottieAsset(winningAnimation.winShine)
    // A new animation state is built whenever the winning item or either Lottie composition
    // changes, and that new instance restarts the spin effect below. A null winning item gives
    // null, and then no spin runs.
    val winningItemState = remember(winningItem, confetti, winShine) {
        winningItem?.let {
            WinningItemAnimationState(it, confetti, winShine)
        }
    }

    // Restarts whenever a new winning-item state appears, so each win drives exactly one spin. If
    // the keys change or the screen leaves composition mid-spin, the spin is cancelled and
    // onSpinEnd is skipped. onSpinEnd waits for the win animation to finish.
    LaunchedEffect(state, winningItemState, onSpinStart, onSpinEnd) {
        if (winningItemState != null) {
            onSpinStart()
            state.spin(adjacentToIndex = viewData.winningItemIndex ?: 0, initialVelocity = 0f)
            winningItemState.awaitAndReset()
            onSpinEnd()
        }
    }

    // The view model and its effects are skipped in previews
    if (!LocalInspectionMode.current) {
        // Effects hosted here are tied to this composition and stop when it leaves.
        val viewModel = koinViewModel<WheelSpinViewModel>()
        ObserveLifecycleEvents(viewModel, lifecycle = LocalLifecycleOwner.current.lifecycle)
        VibrationEffects(viewModel, viewData, state)
        SoundEffects(viewModel, viewData, state)
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WheelSpinControls(
                viewData = viewData,
                winningItem = winningItemState,
                action = action
            )
            WheelSpinWheel(
                viewData = viewData,
                itemSelected = action,
                onFling = onFling,
                wheelSpinListState = state,
                winningItem = winningItemState
            )
        }
        // As the last child of the full-size box, confetti draws over both the controls and the
        // wheel.
        if (winningItemState != null && winningItemState.confettiVisible.value) {
            LaunchedEffect(winningItemState) { LottieFirstPlayEffect(winningItemState).invoke(this) }
            LottieAnimation(
                composition = winningItemState.confettiComposition?.value,
                progress = { winningItemState.confettiProgress.progress },
            )
        }
    }
}

@Composable
private fun QuickSettingsButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    contentScale: ContentScale = ContentScale.None
) {
    StyleableButton(
        modifier = modifier,
        style = LocalWheelSpinTheme.current.mainScreen.quickSettingsButton,
        contentScale = contentScale,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
private fun ScoreboardButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    StyleableButton(
        modifier = modifier,
        style = LocalWheelSpinTheme.current.mainScreen.scoreboardButton,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
private fun WheelArrow(modifier: Modifier, contentScale: ContentScale = ContentScale.None) {
    StyledContent(
        modifier = modifier,
        style = LocalWheelSpinTheme.current.wheelArrow,
        contentScale = contentScale,
    )
}

@Composable
private fun AnimatedWheelArrow(modifier: Modifier, state: WheelSpinController) {
    val rotation = remember { Animatable(0f) }
    val infiniteTransition = rememberInfiniteTransition(label = "Wheel Arrow Infinite Transition")
    // The spin direction while the wheel passes the arrow fast; null when the arrow follows the
    // rotation animation.
    val arrowState = remember { mutableStateOf<SpinDirection?>(null) }

    // Above a velocity of 6 the arrow wobbles continuously; slower collisions nudge it in the spin
    // direction. A newer collision cancels the running nudge.
    LaunchedEffect(state) {
        state.uiEvents.collectLatest { event ->
            arrowState.value = if (event.wheelInfo.velocity > 6f) event.direction else null
            if (arrowState.value == null) rotation.spinWheel(event.wheelInfo.velocity, event.direction)
        }
    }
    // Each spin end settles the arrow back to 0 degrees.
    LaunchedEffect(state) {
        state.spinEvents.collect { spinEvent ->
            if (spinEvent == SpinEvent.SPIN_END) {
                arrowState.value = null
                // rotation holds the idle angle that the idle branch applies.
                rotation.animateTo(0f)
            }
        }
    }

    // While spinning fast the arrow wobbles in the spin direction, otherwise it follows the rotation animation
    val rotationModifier = when (val direction = arrowState.value) {
        null -> Modifier.rotate(rotation.value)
        else -> Modifier.rotate(
            infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 40f * direction.value,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 75, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "Wheel Arrow Infinite Animation"
            ).value
        )
    }
    WheelArrow(
        modifier = modifier.then(rotationModifier),
    )
}

@Composable
private fun VibrationEffects(
    viewModel: WheelSpinViewModel,
    viewData: WheelSpinViewData,
    state: WheelSpinController
) {
    // Collection never completes, so each flow needs its own effect; one effect would block on the
    // first collect. Keying on the setting cancels collection when vibration is turned off, and a
    // null setting counts as off.
    // Each spin event gives haptic feedback, but only while vibration is enabled.
    WheelSpinWinVibrationEffect(viewData, viewModel, state)
    // Each arrow collision gives its own feedback too.
    LaunchedEffect(viewData.settings.vibrationEnabled) {
        if (viewData.settings.vibrationEnabled) state.uiEvents.collect { vibrateOnCollision(viewModel.vibratorComponent, it) }
    }
    // Haptic feedback is turned off when these effects leave composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.vibratorComponent.vibrator.cancel() }
    }
}

@Composable
internal fun SoundEffects(
    viewModel: WheelSpinViewModel,
    viewData: WheelSpinViewData,
    state: WheelSpinController
) {
    // Restarted when the setting changes; spin events play sounds only while sounds are enabled.
    LaunchedEffect(viewData.settings.soundsEnabled) {
        collectSoundEffects(viewData, viewModel, state)
    }
    // Arrow collisions click, and build suspense over the last items.
    LaunchedEffect(viewData.settings.soundsEnabled) {
        if (viewData.settings.soundsEnabled) state.uiEvents.collect { playCollisionSound(viewModel.soundPlayer, it) }
    }
}

@Composable
fun WheelSpinScreen(
    modifier: Modifier = Modifier,
    viewData: WheelSpinViewData,
    itemSelected: (WheelSpinActionInput) -> Unit,
    onFling: () -> Unit,
    onSpinStart: () -> Unit,
    onSpinEnd: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The background sits outside the scaled block, so it fills the real screen rather than
        // the design size.
        WheelSpinBackground(modifier = Modifier.fillMaxSize())
        // The content is laid out for a 390 x 744 design size
        ScaledToDesignSize(designSize = DpSize(390.dp, 744.dp)) {
            WheelSpinContent(
                viewData = viewData,
                action = itemSelected,
                onFling = onFling,
                onSpinStart = onSpinStart,
                onSpinEnd = onSpinEnd
            )
        }
    }
}

@Composable
private fun WinningOverlay(
    modifier: Modifier,
    winningItem: WinningItemAnimationState
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The shine plays once the animation state shows it.
        if (winningItem.winShineVisible.value) {
            LaunchedEffect(winningItem) { LottieSecondPlayEffect(winningItem).invoke(this) }
        }
        LottieAnimation(
            composition = winningItem.winShineComposition?.value,
            progress = { winningItem.winShineProgress.progress },
            modifier = Modifier.wrapContentSize(unbounded = true)
        )
        // The item is hidden until the animation state shows it, then scaled evenly on both axes.
        if (winningItem.winShineVisible.value) {
            val itemScale = winningItem.shineAlpha.value
            WheelPrizeItem(
                modifier = Modifier.scale(itemScale, itemScale),
                viewData = winningItem.winningItem
            )
        }
    }
}

@Composable
private fun ObserveLifecycleEvents(
    viewModel: WheelSpinViewModel,
    lifecycle: Lifecycle
) {
    // Keyed on the lifecycle, so a new owner gets a fresh observer. Removing it on dispose stops
    // events reaching the view model after the screen is gone.
    DisposableEffect(lifecycle) {
        // The view model is itself the observer; it pauses sounds and vibration on pause.
        val observer = viewModel
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
