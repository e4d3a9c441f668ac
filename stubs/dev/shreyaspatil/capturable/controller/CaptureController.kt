// Stand-in for capturable (dev.shreyaspatil:capturable): controller that asks a capturable composable for its image.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel

class CaptureController {
    internal val requests = Channel<CompletableDeferred<ImageBitmap>>(Channel.UNLIMITED)

    /** Completes with the next frame that Modifier.capturable draws for this controller. */
    fun captureAsync(): Deferred<ImageBitmap> = CompletableDeferred<ImageBitmap>().also { requests.trySend(it) }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
