/*
 * Draws the draggable slider thumb. A remembered offset lambda built from the drag state moves the
 * box horizontally. The same state drives anchored dragging. A remembered click action launched in
 * the caller's coroutine scope moves the thumb between anchors. The slider data supplies the
 * background colour and the centred icon, and its active flag gates both dragging and clicking.
 */
package com.welbezo.sportsbook.core.ui.components.button

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinPhase
import com.welbezo.shared.commonui.components.SliderButtonViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.modifiers.dropShadow
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.LaunchAction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ScrollOffsetLambda
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnimatedVisibilityScope.SliderButtonContent2(
    gestureState: AnchoredDraggableState<SliderState>,
    sliderData: SliderButtonViewData,
    widthDp: Dp,
    heightDp: Dp,
    enabled: Boolean,
    coroutineScope: CoroutineScope,
) {
    // The remember call has no keys, so the lambda built from the first gestureState is kept
    // across recompositions and a later state object is not picked up.
    val scrollOffsetLambda = remember { ScrollOffsetLambda(gestureState as AnchoredDraggableState<WheelSpinPhase>, 1) }
    val backgroundColor = colorOf(sliderData.sliderBackgroundColor)
    // Keyed only on coroutineScope, so the action is rebuilt when the scope changes but not when
    // gestureState changes.
    val onClick = remember(coroutineScope) { LaunchAction(coroutineScope, gestureState, 1) }
    // The offset comes before anchoredDraggable, so the drag area moves with the thumb. The shadow
    // is drawn before the circle clip, so the clip does not cut it off, and the rectangular
    // background is then clipped to a circle.
    Box(
        modifier = Modifier
            .offset(scrollOffsetLambda)
            .anchoredDraggable(
                state = gestureState,
                orientation = Orientation.Horizontal,
                enabled = sliderData.active,
            )
            .width(widthDp)
            .height(heightDp)
            .dropShadow(Color.Black.copy(alpha = 0.55f), widthDp, 10.dp, 4.dp, 0.dp, 0f.dp)
            .clip(CircleShape)
            .background(color = backgroundColor ?: Color.Transparent, shape = RectangleShape)
            .clickable(enabled = sliderData.active && enabled, onClick = onClick),
    ) {
        // The icon is centred inside the fixed width-by-height box.
        sliderData.sliderIcon.render(Modifier.align(Alignment.Center))
    }
}
