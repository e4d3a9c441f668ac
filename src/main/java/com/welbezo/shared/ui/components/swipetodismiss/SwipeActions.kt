/*
 * Builds a row that is swiped left to delete. SwipeToDelete watches the drag offset of a
 * DismissState and passes a flag to SwipeDismissBackground, which draws the layer behind the row.
 * SwipeToDismiss attaches the Material swipeable modifier with anchors, thresholds and resistance,
 * then moves the foreground by the offset. The drag writes into DismissState.offset, which both
 * shifts the content Row and, through snapshotFlow, switches the background flag.
 * getDismissDirection turns a pair of anchor values into the direction used to pick a threshold.
 */
package com.welbezo.shared.ui.components.swipetodismiss

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissDirection.EndToStart
import androidx.compose.material.DismissDirection.StartToEnd
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DismissValue.Default
import androidx.compose.material.DismissValue.DismissedToEnd
import androidx.compose.material.DismissValue.DismissedToStart
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ErrorRed
import com.welbezo.shared.Margins
import kotlinx.coroutines.launch
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.trash_delete
import org.jetbrains.compose.resources.painterResource
import kotlin.math.roundToInt

/**
 * Draws the layer shown behind swiped content. With pressToDismiss set, it shows a fixed red panel
 * with the trash image and ignores willDismiss. Otherwise it shows a clipped panel that changes
 * colour, with a round red trash badge at the end.
 */
@Composable
fun SwipeDismissBackground(
    willDismiss: Boolean,
    pressToDismiss: Boolean,
    swipeBackgroundColor: Color,
) {
    // Each change of willDismiss composes fresh content, so the remember and LaunchedEffect below
    // start over for every new state.
    AnimatedContent(
        targetState = willDismiss,
        transitionSpec = {
            createBackgroundTransition(this)
        },
        label = "",
    ) { targetState ->
        if (pressToDismiss) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(ErrorRed),
            ) {
                Image(
                    painter = painterResource(Res.drawable.trash_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 30.dp)
                        .size(20.dp)
                        .align(Alignment.CenterEnd),
                )
            }

        } else {
            // Starting at 0.1 when targetState is true means no frame is drawn at full size before
            // the snap. When it is false, the value stays at 1 and nothing animates.
            val revealSize = remember {
                Animatable(if (targetState) 0.1f else 1f)
            }
            // When dismissing, shrink the reveal at once and grow it back to full size
            LaunchedEffect(Unit) {
                if (targetState) {
                    revealSize.snapTo(0.1f)
                    launch {
                        // Goes from 0.1 to 1 over 800 ms. If this content leaves composition
                        // first, the effect's scope is cancelled, and so is this child animation.
                        revealSize.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(
                                durationMillis = 800
                            )
                        )
                    }
                }
            }
            // Converts 40 dp to pixels for the current density, for example 120 px at density 3.
            // The result goes with the reveal progress into CircleShape for the clip.
            val radius = with(LocalDensity.current) { 40.dp.toPx() }
            Box(
                modifier = Modifier.fillMaxSize()
                    .clip(CircleShape(revealSize.value, radius))
                    .background(if (targetState) ErrorRed else swipeBackgroundColor),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(end = 16.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // A round red badge, sized by the extra-large margin, that holds the trash
                    // icon centred near the end edge.
                    Box(
                        modifier = Modifier
                            .background(ErrorRed, androidx.compose.foundation.shape.CircleShape)
                            .size(Margins.xLargeMargin.margin),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(Res.drawable.trash_delete),
                            "",
                        )
                    }
                }
            }
        }
    }
}

/**
 * Because the duration is zero, the old and new background contents swap in a single frame.
 * initialAlpha only matters for that one frame.
 */
private fun createBackgroundTransition(transition: AnimatedContentTransitionScope<Boolean>): ContentTransform {
    val animationSpec: FiniteAnimationSpec<Float> = tween(durationMillis = 0)
    return ContentTransform(
        fadeIn(animationSpec, initialAlpha = if (transition.targetState) 1f else 0f),
        fadeOut(animationSpec)
    )
}

/**
 * Supports only end-to-start swipes, with a fixed 56 dp threshold. The background is driven by how
 * far the row has been dragged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDelete(
    dismissState: DismissState,
    dismissContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    swipeBackgroundColor: Color = MaterialTheme.colors.background,
    pressToDismiss: Boolean = false,
    velocityThreshold: Int = 125,
) {
    var willDismissDirection by remember { mutableStateOf(false) }
    val dismissOffset by snapshotFlow {
        dismissState.offset.value
    }.collectAsState(0f)

    // Sets the flag while the offset is below -260 px. This is a raw pixel distance, so its size
    // in dp depends on density; at density 2.75 it is about 94.5 dp.
    LaunchedEffect(Unit) {
        snapshotFlow {
            dismissState.offset.value
        }.collect {
            willDismissDirection = it < -260f
        }
    }
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = {
            FixedThreshold(56.dp)
        },
        background = {
            SwipeDismissBackground(
                willDismissDirection,
                pressToDismiss,
                swipeBackgroundColor,
            )
        },
        dismissContent = {
            dismissContent()
        },
        velocityThreshold = velocityThreshold,
    )
}


/**
 * Swipe container: the background Row fills the box, and the content Row is shifted horizontally
 * by the swipe offset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismiss(
    state: DismissState,
    modifier: Modifier = Modifier,
    directions: Set<DismissDirection> = setOf(EndToStart, StartToEnd),
    dismissThresholds: (DismissDirection) -> ThresholdConfig = { FixedThreshold(56.dp) },
    background: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit,
    velocityThreshold: Int,
) = BoxWithConstraints(modifier) {
    val width = constraints.maxWidth.toFloat()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Anchors are in pixels. For example, at width 1080 they are 0 for Default and -360 for
    // DismissedToStart, and 1080 is added when StartToEnd is allowed. A left swipe therefore
    // settles a third of the width away from its start, not off screen.
    val anchors = mutableMapOf(0f to Default).apply {
        if (StartToEnd in directions) put(width, DismissedToEnd)
        if (EndToStart in directions) put(-width / 3, DismissedToStart)
    }

    // Works out the swipe direction from the two anchor states, then asks dismissThresholds for
    // the distance needed to move between them.
    val thresholds = { from: DismissValue, to: DismissValue ->
        dismissThresholds(getDismissDirection(from, to)!!)
    }
    val minFactor = if (EndToStart in directions) 0f else 0f
    val maxFactor = if (StartToEnd in directions) 0f else 0f

    // Dragging is turned off whenever the state is not Default. A dismissed row cannot be dragged
    // again until its state returns to Default.
    Box(
        Modifier.swipeable(
            state = state,
            anchors = anchors,
            thresholds = thresholds,
            orientation = Orientation.Horizontal,
            enabled = state.currentValue == Default,
            reverseDirection = isRtl,
            resistance = ResistanceConfig(
                basis = width,
                factorAtMin = minFactor,
                factorAtMax = maxFactor
            ),
            velocityThreshold = velocityThreshold.dp
        )
    ) {
        // matchParentSize gives the background the box's size, and that size is set by the content
        // Row, so the background never makes the item larger.
        Row(
            content = background,
            modifier = Modifier.matchParentSize()
        )
        Row(
            content = dismissContent,
            modifier = Modifier.offset {
                // Applies the pixel offset, rounded for layout. For example, -359.6 becomes -360.
                IntOffset(state.offset.value.roundToInt(), 0)
            }
        )
    }
}

/**
 * Returns the direction a swipe between two values belongs to. A settled dismissed state keeps its
 * own direction, and Default to Default gives null.
 */
private fun getDismissDirection(from: DismissValue, to: DismissValue): DismissDirection? =
    when {
        from == to && from == Default -> null
        from == to && from == DismissedToEnd -> StartToEnd
        from == to && from == DismissedToStart -> EndToStart
        from == Default && to == DismissedToEnd -> StartToEnd
        from == Default && to == DismissedToStart -> EndToStart
        from == DismissedToEnd && to == Default -> StartToEnd
        from == DismissedToStart && to == Default -> EndToStart
        else -> null
    }
