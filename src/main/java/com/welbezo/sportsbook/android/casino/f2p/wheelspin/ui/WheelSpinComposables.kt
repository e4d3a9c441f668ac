/*
 * Draws the wheel spin's wheel: a framed, endless vertical list of prize segments, each a themed
 * segment background with a prize image and an optional prize pill on top. WheelItemsList watches
 * the controller's spin events to know whether the wheel is spinning. It combines that with the
 * winning item animation to pick the frame's light state, and routes nested fling scrolls through
 * a FlingConnection built from the controller and the selected index. The controller's circular
 * list state drives the LazyColumn and its first jump. spinWheel is a separate suspend helper that
 * pushes an Animatable out by a fixed offset and brings it back to zero.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.sportsbook.android.common.ui.StyledContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.map
import kotlin.math.max
import kotlin.math.min

@Composable
internal fun WheelPrizeItem(
    modifier: Modifier,
    viewData: WheelItemViewData
) {
    // Fixed 200 by 122 dp card: the prize image fills it, and only when prizePillViewData is not
    // null a medium pill sits centred horizontally, 60% of the way from the centre to the bottom
    // edge.
    Box(
        modifier = modifier
            .size(width = 200.dp, height = 122.dp)
    ) {
        WheelPrizeImage(
            modifier = Modifier.fillMaxSize(),
            image = viewData.image
        )
        viewData.prizePillViewData?.let { prizePillViewData ->
            PrizePillViews.renderMediumPrizePill(
                modifier = Modifier.align(BiasAlignment(0f, 0.6f)),
                viewData = prizePillViewData,
            )
        }
    }
}

@Composable
internal fun WheelItemsList(
    modifier: Modifier,
    items: List<WheelItemViewData>,
    selectedIndex: Int?,
    controller: WheelSpinController,
    winningItemAnimationState: WinningItemAnimationState?,
    enabled: Boolean,
    visible: Boolean,
    onFling: () -> Unit,
) {
    // Keyed on the controller, so a new controller starts as not spinning; the effect below sets
    // it true on SPIN_START and false on any other spin event.
    val isSpinning = remember(controller) { mutableStateOf(false) }
    LaunchedEffect(controller) { controller.spinEvents.map { it == SpinEvent.SPIN_START }.collect { isSpinning.value = it } }
    // Frame state is derived from the winning item animation and the current spin state
    val frameState by remember(winningItemAnimationState) {
        derivedStateOf { ActionInvoker(2, winningItemAnimationState, isSpinning).invoke() as WheelState }
    }
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Rebuilt whenever the controller, selected index, scope, callback or density changes, so the
    // fling always targets the current selectedIndex, which may be null.
    val flingNestedScrollConnection = remember(controller, selectedIndex, scope, onFling, density) {
        FlingConnection(
            state = controller,
            flingTarget = selectedIndex,
            coroutineScope = scope,
            onFling = onFling,
            density = density,
        )
    }

    WheelFrame(
        modifier = modifier.nestedScroll(flingNestedScrollConnection),
        wheelLightsState = frameState,
        lightsEnabled = visible,
    ) {
        // The endless list jumps near its middle once the viewport is measured, with the item
        // count as the scroll target.
        val state = controller.circularListState
        // Written on every recomposition of the frame content, so the target follows the current
        // item count.
        state.scrollTarget = items.size
        val viewportSize = remember { derivedStateOf { state.lazyListState.layoutInfo.viewportSize } }
        // Relaunches whenever the item count or the measured viewport size changes, so the jump is
        // redone after a resize.
        LaunchedEffect(state.scrollTarget, viewportSize.value) {
            WheelViewportScrollEffect(state, viewportSize)
        }
        LazyColumn(state = state.lazyListState, userScrollEnabled = enabled) {
            // An item is highlighted only while the win shine shows and it is the winning item.
            val wheelItems = WheelItemsContent({ _, index ->
                val item = items[index]
                WheelSpinItem(
                    Modifier,
                    item,
                    winningItemAnimationState?.winShineVisible?.value == true && winningItemAnimationState.winningItem == item,
                )
            }, items.size)
            // The list calls the wrapper from an item lambda of its own (the wrapper class is not the list's item lambda).
            items(Int.MAX_VALUE) { index -> wheelItems(this, index) }
        }
    }
}

@Composable
internal fun WheelSpinItem(
    modifier: Modifier,
    data: WheelItemViewData,
    selected: Boolean,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        WheelSegmentIcon(Modifier.matchParentSize())
        WheelPrizeItem(
            modifier = Modifier
                .padding(horizontal = 7.5.dp)
                .alpha(if (selected) 0f else 1f),
            viewData = data
        )
    }
}

@Composable
internal fun WheelSegmentIcon(modifier: Modifier) {
    val theme = LocalWheelSpinTheme.current
    StyledContent(
        modifier = modifier,
        style = theme.wheel.item,
        contentScale = ContentScale.FillBounds,
    )
}

suspend fun Animatable<Float, AnimationVector1D>.spinWheel(
    velocity: Float,
    direction: SpinDirection,
) {
    // The fling lasts 250 / velocity ms, clamped to 75..200. Velocity 2 gives 125 ms, 0.5 gives
    // 500 ms and is cut to 200, and 10 gives 25 ms and is raised to 75; zero velocity uses 200.
    val flingAnimationMs = min(200f, max(if (velocity == 0f) 200f else (250f / velocity), 75f))
    val spinOffset = direction.value * 40f
    animateTo(
        targetValue = spinOffset,
        animationSpec = tween(flingAnimationMs.toInt()),
    )

    // Returns to rest in half the fling time, at most 100 ms; a 125 ms fling springs back in 62
    // ms.
    animateTo(
        targetValue = 0f,
        animationSpec = tween(min((flingAnimationMs / 2).toInt(), 100)),
    )
}
