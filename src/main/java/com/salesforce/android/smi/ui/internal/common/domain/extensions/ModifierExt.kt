package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

internal fun Modifier.visible(isVisible: Boolean, visible: Modifier.() -> Modifier) =
    this.visible({ isVisible }, visible)

internal fun Modifier.visible(condition: () -> Boolean, visible: Modifier.() -> Modifier) =
    this.then(
        when {
            // When hidden, the element keeps a SMIDimens.Stroke.dp1 size instead of being removed.
            condition() -> visible(this)
            else -> Modifier.size(SMIDimens.Stroke.dp1)
        }
    )

/**
 * Detects transformation (pan, zoom, rotation) gestures made with one or more pointers.
 * Once the accumulated motion passes the touch slop, every further event is reported.
 *
 * @param panZoomLock ignores rotation when the touch slop was passed by pan or zoom alone
 * @param predicate evaluate this event for navigation and gestures with discrete intervals.
 * Returning false will result in dismissing the gesture.
 * @param shouldConsume determines whether consume mechanism should be activated
 * @param onGesture callback with the centroid and the pan, zoom and rotation change since last event
 */
suspend fun PointerInputScope.detectMultiplePointerTransformGestures(
    panZoomLock: Boolean = false,
    predicate: (PointerEvent) -> Boolean = { true },
    shouldConsume: Boolean = true,
    onGesture: (centroid: Offset, centroidChange: Offset, zoomChange: Float, rotationChange: Float) -> Unit
) {
    // A new gesture state is built for each gesture, so slop, zoom and rotation never carry over
    // between touches.
    awaitEachGesture {
        val gestureState = TransformGestureState(viewConfiguration.touchSlop, shouldConsume, panZoomLock)

        // The gesture starts even if a child has already consumed the down event.
        awaitFirstDown(requireUnconsumed = false)

        do {
            val event = awaitPointerEvent()
            // One consumed change from another handler, or a rejected predicate, ends the whole
            // gesture. It does not just skip this event.
            val canceled = event.changes.any { it.isConsumed } || !predicate(event)
            if (!canceled) {
                val transformDiff = TransformDiffState(event)
                // Slop is checked before reporting, so the event that crosses it is already
                // delivered to onGesture.
                pastTouchSlop(gestureState, event, transformDiff)
                pastStop(gestureState, event, transformDiff, onGesture)
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}

// Marks the gesture as past the touch slop once the accumulated zoom, rotation or pan exceeds it
private fun motionGreaterThanSlop(event: PointerEvent, state: TransformGestureState) {
    val centroidSize = event.calculateCentroidSize(useCurrent = false)

    // The zoom factor is turned into pixels of travel. A zoom of 1.1 with a centroid size of 100
    // gives 10.
    val zoomMotion = Math.abs(1 - state.zoom) * centroidSize
    // Degrees become arc length on a radius of centroidSize. 5° with a size of 100 gives about
    // 8.7.
    val rotationMotion = Math.abs(state.rotation * kotlin.math.PI.toFloat() * centroidSize / 180f)
    val panMotion = state.pan.getDistance()

    if (zoomMotion > state.touchSlop ||
        rotationMotion > state.touchSlop ||
        panMotion > state.touchSlop
    ) {
        state.pastTouchSlop = true
        // The rotation lock is decided once, at the moment slop is crossed, and holds for the rest
        // of the gesture.
        state.lockedToPanZoom = state.panZoomLock && rotationMotion < state.touchSlop
    }
}

private fun consumeEvent(state: TransformGestureState, event: PointerEvent) {
    if (state.shouldConsume) {
        event.changes.forEach {
            // Only pointers that moved are consumed. Stationary ones stay available to other
            // handlers.
            if (it.positionChange() != Offset.Zero) it.consume()
        }
    }
}

private fun pastTouchSlop(
    state: TransformGestureState,
    event: PointerEvent,
    transformDiff: TransformDiffState
) {
    if (!state.pastTouchSlop) {
        state.zoom *= transformDiff.zoomChange
        state.rotation += transformDiff.rotationChange
        state.pan += transformDiff.panChange

        motionGreaterThanSlop(event, state)
    }
}

private fun pastStop(
    state: TransformGestureState,
    event: PointerEvent,
    transformDiff: TransformDiffState,
    onGesture: (centroid: Offset, centroidChange: Offset, zoomChange: Float, rotationChange: Float) -> Unit
) {
    if (state.pastTouchSlop) {
        val originalCentroid = event.calculateCentroid(useCurrent = false)
        val effectiveRotation = if (state.lockedToPanZoom) 0f else transformDiff.rotationChange
        // Events with no effective change are not reported but are still consumed.
        if (effectiveRotation != 0f || transformDiff.zoomChange != 1f ||
            transformDiff.panChange != Offset.Zero) {
            onGesture(
                originalCentroid,
                transformDiff.panChange,
                transformDiff.zoomChange,
                effectiveRotation
            )
        }
        consumeEvent(state, event)
    }
}

/**
 * Clickable without an indication.
 */
fun Modifier.subtleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionState = remember { MutableInteractionSource() }
    clickable(
        indication = null,
        interactionSource = interactionState,
        onClick = onClick
    )
}
