package com.welbezo.sportsbook.android.shareablebetslip

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import dev.shreyaspatil.capturable.controller.a
import dev.shreyaspatil.capturable.controller.b
import kotlinx.coroutines.CompletableDeferred

suspend fun captureBetslip(
    captureController: b,
    onBitmapCaptured: (Bitmap) -> Unit,
    itemSelected: (ShareableBetslipActionInputs) -> Unit,
    button: ButtonWithAction<ShareableBetslipActionInputs>,
) {
    val bitmap = CompletableDeferred<ImageBitmap>()
    // Queue a capture request that completes the deferred with the rendered image
    captureController.b.e(a(bitmap))
    // A failed capture is only logged here, so the caller is not interrupted.
    try {
        onBitmapCaptured(bitmap.await().asAndroidBitmap())
    } catch (e: Throwable) {
        timber.log.d.a.c("Error capturing shareable bitmap: $e")
    }
    // Runs after the capture finishes or fails, whether or not a bitmap was delivered.
    button.action.let(itemSelected)
}
