// Stand-in for capturable (dev.shreyaspatil:capturable): draws the composable into an image on request.
package dev.shreyaspatil.capturable

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CompletableDeferred

/**
 * The next frame drawn while a request waits draws the content a second time, into an image that completes it. (Compose's
 * own layer snapshot draws its layer on a software canvas under Robolectric, which can't take a render node.)
 */
fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    // Read while drawing, so a new request draws the content again.
    val pending = remember { mutableStateOf<CompletableDeferred<ImageBitmap>?>(null) }
    LaunchedEffect(controller) {
        for (request in controller.requests) {
            pending.value = request
            request.join()
            pending.value = null
        }
    }
    drawWithContent {
        drawContent()
        pending.value?.takeUnless { it.isCompleted }?.let { request ->
            runCatching {
                ImageBitmap(size.width.toInt(), size.height.toInt()).also { image ->
                    val frame = drawContext.canvas
                    drawContext.canvas = Canvas(image)
                    try { drawContent() } finally { drawContext.canvas = frame }
                }
            }.onSuccess { request.complete(it) }.onFailure { request.completeExceptionally(it) }
        }
    }
}
