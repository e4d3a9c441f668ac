package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.view.View
import android.view.Window
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Extension prop to return [DialogWindowProvider] of parent [View],
 * [null] if parent is not [DialogWindowProvider]
 */
internal val View.dialogWindowProvider: DialogWindowProvider?
    get() = (parent as? DialogWindowProvider)

internal fun View.hideSystemUI(dimAmount: Float = 1f) =
    toggleSystemUI(isVisible = false, dimAmount = dimAmount)

internal fun View.showSystemUI() =
    toggleSystemUI(isVisible = true)

private fun View.toggleSystemUI(isVisible: Boolean, dimAmount: Float = 1f): WindowInsetsControllerCompat? {
    // Only a dialog's window is changed; if the parent does not provide one, the function does
    // nothing and returns null.
    val window: Window = dialogWindowProvider?.window ?: return null
    // This runs for both show and hide, so showSystemUI also sets the dim amount back to the
    // default 1f.
    window.setDimAmount(dimAmount)
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    when (isVisible) {
        true -> {
            // Show both the status bar and the navigation bars
            windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
            windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
        }
        false -> {
            // Hide both the status bar and the navigation bars
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }
    // Configure the behavior of the system bars
    windowInsetsController.systemBarsBehavior =
        if (isVisible) {
            WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        } else {
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    return windowInsetsController
}
