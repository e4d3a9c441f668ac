/*
 * Draws the themed spin button and, when the theme gives an overlay image, loads that image with
 * Coil and paints it over the button. The loaded drawable is kept in Compose state keyed by the
 * overlay. A DisposableEffect enqueues the load and cancels it on disposal.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.imageLoader
import com.welbezo.sportsbook.android.common.ui.StyleableButton
import com.welbezo.sportsbook.android.common.ui.ext.rememberImageRequest

/**
 * Its 900 x 345 dp ratio matches the 300 x 115 dp size given to the button below, at three times
 * the scale.
 */
val spinButtonSize = DpSize(width = 900.dp, height = 345.dp)

@Composable
fun SpinButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: WheelSpinLaunchAction,
) {
    val spinButton = LocalWheelSpinTheme.current.mainScreen.spinButton
    val context = LocalContext.current
    val overlay = spinButton.overlay
    // Keyed by overlay, so a new overlay resets the drawable to null and nothing is painted until
    // the new image arrives.
    var overlayDrawable by remember(overlay) { mutableStateOf<Drawable?>(null) }
    val request = overlay?.rememberImageRequest()
    // Any change to context or request disposes the running load and enqueues a new one.
    DisposableEffect(context, request) {
        // With no overlay the request is null, so nothing is enqueued and onDispose has nothing to
        // cancel.
        val disposable = request?.let {
            context.imageLoader.enqueue(
                it.newBuilder(context)
                    .target { drawable -> overlayDrawable = drawable }
                    .build()
            )
        }
        onDispose { disposable?.dispose() }
    }

    StyleableButton(
        modifier
            .size(300.dp, 115.dp)
            // Overlay image is drawn on top of the button once it has loaded
            .drawWithContent {
                // Drawing the button first puts the overlay above it.
                drawContent()
                // Bounds are reset to the full button area in pixels on every draw, so the overlay
                // is stretched to fill the button whatever its own size.
                overlayDrawable?.let { drawable ->
                    drawIntoCanvas { canvas ->
                        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                        drawable.draw(canvas.nativeCanvas)
                    }
                }
            },
        spinButton,
        ContentScale.None,
        enabled,
        onClick = onClick,
    )
}
