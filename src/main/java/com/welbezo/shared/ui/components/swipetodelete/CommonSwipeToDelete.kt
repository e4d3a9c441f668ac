/*
 * Wraps item content in a swipe container that only allows end-to-start swipes and shows a trash
 * icon behind the item. A dispatcher chooses between three cases: drawing the content with no
 * swipe at all, a variant that blends between two given colors, or a red variant that can fade out
 * before reporting. Both swipe variants watch the swipe state's currentValue in a LaunchedEffect
 * and treat any value other than Settled as a dismissal. The fading variant reports through the
 * alpha animation's finish listener instead of calling onDismiss directly.
 */
package com.welbezo.shared.ui.components.swipetodelete

import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.trash_can
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Red800
import org.jetbrains.compose.resources.painterResource
import kotlin.math.max
import kotlin.math.min

/**
 * The colors argument takes priority over fadeAfterDismiss and id, which are passed only to
 * SimpleDismiss; with colors set, no fade happens.
 */
@Composable
fun CommonSwipeToDelete(
    modifier: Modifier = Modifier,
    fadeAfterDismiss: Boolean = false,
    colors: Pair<Color, Color>? = null,
    content: @Composable () -> Unit,
    shape: Shape = RoundedCornerShape(8.dp),
    onDismiss: () -> Unit,
    enabled: Boolean = true,
    id: String
) {
    // Decide which implementation to use based on inputs
    when {
        // When disabled, no swipe container is built, so there is no gesture and onDismiss is
        // never called.
        !enabled          -> content()
        colors != null    -> BlendedBackgroundDismiss(modifier, content, colors, shape, onDismiss)
        else              -> SimpleDismiss(modifier, fadeAfterDismiss, content, shape, onDismiss, id)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SimpleDismiss(
    modifier: Modifier = Modifier,
    fadeAfterDismiss: Boolean = false,
    content: @Composable () -> Unit,
    dismissContainerShape: Shape = RoundedCornerShape(8.dp),
    onDismiss: () -> Unit,
    id: String,
) {
    val density = LocalDensity.current
    // Keyed on id, so a new id gets a fresh Settled state rather than keeping a previous swipe; a
    // swipe must pass 100dp before it settles as dismissed, and every value change is accepted.
    val swipeState = remember(id) {
        SwipeToDismissBoxState(
            initialValue = SwipeToDismissBoxValue.Settled,
            density = density,
            confirmValueChange = { true },
            positionalThreshold = { with(density) { 100.dp.toPx() } }
        )
    }

    // Shares the id key with swipeState so both reset together.
    val dismissed = remember(id) { mutableStateOf(false) }

    // Fades the container out after a dismissal, then reports it once fully transparent
    val containerAlpha by animateFloatAsState(
        targetValue = if (fadeAfterDismiss && dismissed.value) 0F else 1F,
        finishedListener = { value -> if (value == 0F) onDismiss() }
    )

    // The icon reaches full opacity at 15% of the swipe, for example progress 0.06 gives 0.4.
    val iconOpacity = derivedStateOf { min(1f, swipeState.progress / 0.15f) }
    // This is the inverse of the icon ramp: the overlay is opaque white at rest and clear at 15%,
    // so the red shows through as the swipe grows.
    val whiteOverlayOpacity = derivedStateOf { max(0f, 1 - swipeState.progress / 0.15f) }
    // With fadeAfterDismiss, only the flag is set; the alpha target then drops to 0 and
    // finishedListener calls onDismiss when the fade ends. The fade is applied to the background
    // container, not to the content.
    LaunchedEffect(swipeState.currentValue) {
        if (swipeState.currentValue != SwipeToDismissBoxValue.Settled) {
            if (fadeAfterDismiss) {
                dismissed.value = true
            } else {
                onDismiss()
            }
        }
    }

    // Start-to-end swiping is disabled, so EndToStart is the only non-Settled value the effect
    // above can see.
    SwipeToDismissBox(
        modifier = modifier,
        state = swipeState,
        enableDismissFromStartToEnd = false,
        backgroundContent = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(containerAlpha)
                    .padding(horizontal = 8.dp)
                    .background(Red800, dismissContainerShape)
            ) {
                // Drawn over the red fill with the same shape, so the white wash covers exactly
                // the red area.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.White.copy(alpha = whiteOverlayOpacity.value), dismissContainerShape)
                )
                Icon(
                    modifier = Modifier
                        .padding(16.dp)
                        .alpha(iconOpacity.value)
                        .align(Alignment.CenterEnd),
                    painter = painterResource(Res.drawable.trash_can),
                    contentDescription = "remove",
                    tint = Color.White
                )
            }
        },
        content = {
            content()
        }
    )

}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BlendedBackgroundDismiss(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    colors: Pair<Color, Color>,
    dismissContainerShape: Shape = RoundedCornerShape(8.dp),
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    // Not keyed on any id, so this state follows the composition position rather than a particular
    // item.
    val swipeState = rememberSwipeToDismissBoxState(
        positionalThreshold = { with(density) { 100.dp.toPx() } }
    )
    val iconOpacity = derivedStateOf { min(1f, swipeState.progress / 0.15f) }
    var dismissed by remember { mutableStateOf(false) }

    // Blends from the first to the second color over the first 30% of the swipe
    val animatedColor = if (swipeState.progress != 1f) {
        // For example, progress 0.15 gives a fraction of 0.5, a halfway blend; from 0.3 on, the
        // color is colors.second. Exactly 1f falls back to colors.first.
        lerp(colors.first, colors.second, min(1f, swipeState.progress / 0.3f))
    } else {
        colors.first
    }

    LaunchedEffect(swipeState.currentValue) {
        if (swipeState.currentValue != SwipeToDismissBoxValue.Settled) {
            // Setting this flag stops the background from being drawn, so nothing shows behind the
            // content once the swipe is dismissed.
            dismissed = true
            onDismiss()
        }
    }

    SwipeToDismissBox(
        modifier = modifier,
        state = swipeState,
        enableDismissFromStartToEnd = false,
        backgroundContent = {
            if (!dismissed) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(animatedColor, dismissContainerShape)
                ) {
                    // Uses the same 15% opacity ramp as the red variant.
                    Icon(
                        modifier = Modifier
                            .padding(16.dp)
                            .alpha(iconOpacity.value)
                            .align(Alignment.CenterEnd),
                        painter = painterResource(Res.drawable.trash_can),
                        contentDescription = "remove",
                        tint = Color.White
                    )
                }
            }
        },
        content = { content() }
    )
}
