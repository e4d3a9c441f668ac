/*
 * Captures the rendered betslip as an image, passes it to the caller as an Android bitmap, then
 * reports the button's action as selected whether or not the capture worked.
 */
package com.welbezo.sportsbook.android.shareablebetslip

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

suspend fun captureBetslip(
    captureController: CaptureController,
    onBitmapCaptured: (Bitmap) -> Unit,
    itemSelected: (ShareableBetslipActionInputs) -> Unit,
    button: ButtonWithAction<ShareableBetslipActionInputs>,
) {
    // Queue a capture request that completes the deferred with the rendered image
    val bitmap = captureController.captureAsync()
    try {
        // Awaiting suspends until the capture request completes and throws if it failed.
        onBitmapCaptured(bitmap.await().asAndroidBitmap())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e("Error capturing shareable bitmap: $e")
    }
    // This runs after both success and a logged failure.
    button.action.let(itemSelected)
}
