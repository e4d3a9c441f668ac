/*
 * Shows a chat attachment image through Coil's AsyncImage and the shared image loader, tinting the
 * placeholder with the branding color until a load succeeds. The first overload only displays the
 * image. The second adds double-tap and multi-pointer gestures for zoom, rotation and pan, and
 * hands off to the first when all three are disabled. Its transform is kept in remembered Compose
 * state, drawn through a graphics layer and reported to the caller on each change. Private helpers
 * turn each gesture step into new values, clamping scale to 1..maxScale and offset to the area the
 * zoomed image covers.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.salesforce.android.smi.ui.internal.common.domain.extensions.detectMultiplePointerTransformGestures
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.imageLoader
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun AttachmentRendering(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.FillWidth,
    placeholder: Painter? = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null
) {
    // Turns true only in onSuccess and is never reset, so a failed load keeps the error painter
    // tinted as well.
    var loaded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val imageLoader = context.imageLoader
    AsyncImage(
        model = attachment?.let {
            ImageRequest.Builder(context)
                .data(it)
                .crossfade(true)
                .build()
        },
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
        // Tint the placeholder until the image has loaded
        colorFilter = if (!loaded) {
            // The tint paints whatever is drawn, placeholder or error, in the single branding
            // color.
            ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
        } else {
            null
        },
        onSuccess = {
            loaded = true
        }
    )
}

/**
 * The opt-in is needed for combinedClickable, which provides the double-tap callback used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AttachmentRendering(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
    enableZoom: Boolean,
    enableRotate: Boolean,
    enablePan: Boolean,
    containerConstraints: IntSize,
    onTransformChanged: ((scale: Float, offset: Offset, rotation: Float) -> Unit)? = null,
    onClick: () -> Unit = {},
    maxScale: Float = 4f
) {
    val interactionSource = remember { MutableInteractionSource() }
    var loaded by remember { mutableStateOf(false) }
    // In this branch the gesture-only parameters (containerConstraints, onTransformChanged,
    // onClick, maxScale) are not used, and the passed contentScale, Fit by default here, replaces
    // the other overload's FillWidth default.
    if (!enableZoom && !enableRotate && !enablePan) {
        AttachmentRendering(
            modifier = modifier,
            attachment = attachment,
            contentScale = contentScale,
            placeholder = placeholder,
            error = error,
            contentDescription = contentDescription
        )
    } else {
        val context = LocalContext.current
        val widthConst = containerConstraints.width
        val heightConst = containerConstraints.height
        var scale by remember { mutableFloatStateOf(1f) }
        var rotation by remember { mutableFloatStateOf(0f) }
        var offset by remember { mutableStateOf(Offset.Zero) }
        var size by remember { mutableStateOf(IntSize.Zero) }

        // Restarts whenever any key changes, so the caller gets every new combination, including
        // the initial scale 1, zero offset and zero rotation on first composition.
        LaunchedEffect(key1 = scale, key2 = rotation, key3 = offset) {
            onTransformChanged?.invoke(scale, offset, rotation)
        }

        val imageLoader = context.imageLoader

        // From an unzoomed state scale doubles within the bounds, for example 1 to 2, or to 1.5
        // when maxScale is 1.5. Any zoomed state resets scale, rotation and offset together.
        val onDoubleTap = {
            if (scale > 1f) {
                rotation = 0f
                offset = Offset.Zero
                scale = 1f
            } else {
                scale = (scale * 2).coerceIn(1f, maxScale)
            }
        }

        AsyncImage(
            model = attachment?.let {
                ImageRequest.Builder(context)
                    .data(it)
                    .crossfade(true)
                    .build()
            },
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifier
                .fillMaxSize()
                .clipToBounds()
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() },
                    onDoubleClick = onDoubleTap
                )
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y,
                    rotationZ = rotation
                )
                .pointerInput(Unit) {
                    // Steps are handled only when already zoomed in or when exactly two pointers
                    // are down, so a one-finger drag at scale 1 is left unconsumed. With the Unit
                    // key this block keeps the flags, maxScale and container size from the
                    // composition that started it.
                    detectMultiplePointerTransformGestures(
                        predicate = { event -> scale > 1f || event.changes.size == 2 },
                        shouldConsume = true
                    ) { _, pan, zoom, rotate ->
                        scale = handleZoom(enableZoom, scale, zoom, maxScale)
                        // Scale is assigned first, so handlePan clamps against the new scale.
                        rotation = handleRotate(enableRotate, rotation, rotate)
                        offset = handlePan(enablePan, offset, pan, scale, size, widthConst, heightConst)
                    }
                }
                .onSizeChanged {
                    // Layout size is unaffected by graphicsLayer, so this is the unscaled size
                    // that handlePan measures against.
                    size = it
                },
            placeholder = placeholder,
            error = error,
            contentScale = contentScale,
            // Tint the placeholder until the image has loaded
            colorFilter = if (!loaded) {
                ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
            } else {
                null
            },
            onSuccess = {
                loaded = true
            }
        )
    }
}

/**
 * Multiplies and clamps; for example scale 2 with zoom 1.5 gives 3, and zoom 0.4 gives 0.8, which
 * is raised to 1.
 */
private fun handleZoom(enableZoom: Boolean, scale: Float, zoomChange: Float, maxScale: Float): Float =
    if (enableZoom) (scale * zoomChange).coerceIn(1f, maxScale) else scale

/**
 * Rotation accumulates without bound or wrap-around.
 */
private fun handleRotate(enableRotate: Boolean, rotation: Float, rotationChange: Float): Float =
    if (enableRotate) rotation + rotationChange else rotation

// Moves the image by the scaled pan and keeps it within the area it covers when zoomed in
private fun handlePan(
    enablePan: Boolean,
    offset: Offset,
    offsetChange: Offset,
    scale: Float,
    size: IntSize,
    widthConst: Int,
    heightConst: Int
): Offset {
    if (!enablePan) return offset
    // The pan step is multiplied by the current scale, so a zoomed image moves farther per finger
    // movement.
    val newOffset = offset + (offsetChange * scale)
    // Example: width 1000 in a 1000 container at scale 2 gives 1000 * 1 / 2 = 500, so x may range
    // from -500 to 500. At scale 1 this is 0, which pins the offset.
    val extraWidth = (size.width - (widthConst - size.width) / 2f) * (scale - 1) / 2f
    val extraHeight = (size.height - (heightConst - size.height) / 2f) * (scale - 1) / 2f
    // The coercions keep min <= max so coerceIn never throws. For instance, a width of 200 in a
    // 1000 container gives a negative extent, and the range collapses to 0..0.
    return Offset(
        newOffset.x.coerceIn((-extraWidth).coerceAtMost(0f), extraWidth.coerceAtLeast(0f)),
        newOffset.y.coerceIn((-extraHeight).coerceAtMost(0f), extraHeight.coerceAtLeast(0f))
    )
}
