/*
 * Draws a two-position switch whose thumb can be dragged or tapped between the ends of a track,
 * styled from the theme's enabled or disabled switch assets. An AnchoredDraggableState maps
 * WheelSpinPhase.Start to offset 0 and End to the far end of the track. Drags and taps both settle
 * through its confirmValueChange hook, which is where onClick fires. The starting phase reads
 * checked only on first composition.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.ContentScale
import com.welbezo.sportsbook.android.common.ui.ext.applyStyleModifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SpinSwitch(
    checked: Boolean,
    onClick: () -> Unit,
    thumbSize: Dp = 26.dp,
    trackWidth: Dp = 45.dp,
    padding: Dp = 0.dp,
) {
    val switches = LocalWheelSpinTheme.current.settings.switches

    // Distance in pixels the thumb travels from one end of the track to the other
    val thumbMaxOffset = with(LocalDensity.current) { (trackWidth - thumbSize).toPx() }
    // With the defaults the thumb travels 45 - 26 = 19 dp, which is 38 px at density 2. The
    // anchors are rebuilt on every composition, but the remembered state below keeps the set it
    // was given first.
    val anchors = DraggableAnchors {
        WheelSpinPhase.Start at 0f
        WheelSpinPhase.End at thumbMaxOffset
    }
    // Holds the last phase reported, starting from checked. confirmValueChange compares against it
    // so that onClick fires only on a real change.
    var currentPosition = remember {
        if (checked) WheelSpinPhase.End else WheelSpinPhase.Start
    }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // A drag released past half the distance between anchors moves to the far anchor; on the 38 px
    // track, letting go at 20 px goes to End. A release faster than 100 px/s also moves on,
    // whatever the distance.
    val state = remember {
        AnchoredDraggableState(
            initialValue = currentPosition,
            anchors = anchors,
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { 100f },
            snapAnimationSpec = tween(),
            decayAnimationSpec = decayAnimationSpec,
            confirmValueChange = { newValue ->
                if (newValue != currentPosition) {
                    // Updating before onClick means a later confirmation of the same phase does
                    // not call it again. Returning true accepts every change.
                    currentPosition = newValue
                    onClick()
                }
                true
            },
        )
    }

    val scope = rememberCoroutineScope()
    // Track and thumb styles follow state.currentValue, the anchor the thumb last settled on.
    val trackModifier = Modifier
        .height(thumbSize)
        .width(trackWidth)
        .clip(RoundedCornerShape(thumbSize))
        .then(
            if (state.currentValue == WheelSpinPhase.End) {
                Modifier.applyStyleModifier(switches.enabled.track.style, ContentScale.FillBounds, null)
            } else {
                Modifier.applyStyleModifier(switches.disabled.track.style, ContentScale.FillBounds, null)
            }
        )
    Row(
        modifier = trackModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reading requireOffset inside the offset lambda moves the thumb in layout without
        // recomposing. The offset comes before anchoredDraggable so the drag area moves with the
        // thumb. Padding after size shrinks the drawn circle inside the thumbSize box.
        val thumbModifier = Modifier
            .offset { IntOffset(state.requireOffset().roundToInt(), 0) }
            .anchoredDraggable(state, Orientation.Horizontal)
            .size(thumbSize)
            .padding(padding)
            .shadow(2.dp, CircleShape)
            .clip(CircleShape)
            .then(
                if (state.currentValue == WheelSpinPhase.End) {
                    Modifier.applyStyleModifier(switches.enabled.thumb.style, ContentScale.FillBounds, null)
                } else {
                    Modifier.applyStyleModifier(switches.disabled.thumb.style, ContentScale.FillBounds, null)
                }
            )
        // Animates to the opposite anchor, and the change passes through confirmValueChange, so
        // onClick is not called here. The trailing Unit makes the lambda return Unit instead of
        // the launched Job, as clickable expects.
        val toggle = {
            scope.launch {
                val target = if (state.currentValue == WheelSpinPhase.Start) WheelSpinPhase.End else WheelSpinPhase.Start
                state.animateTo(target)
            }
            Unit
        }
        Box(modifier = thumbModifier.clickable(onClick = toggle))
    }
}
