// Stand-in for capturable (dev.shreyaspatil:capturable): records the composable into a Compose graphics layer on request.
package dev.shreyaspatil.capturable

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val layer = rememberGraphicsLayer()
    LaunchedEffect(controller) {
        for (request in controller.requests) {
            runCatching { layer.toImageBitmap() }
                .onSuccess { request.complete(it) }
                .onFailure { request.completeExceptionally(it) }
        }
    }
    drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        drawLayer(layer)
    }
}
