package com.welbezo.shared.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keyboard listener that invokes the provided lambda when the mobile keyboard is detected as closed
 *
 * @param onDismiss onDismiss lambda
 */
@Composable
fun KeyboardListener(onDismiss: () -> Unit) {
    // The listener is keyed to this view and removed in onDispose, so a new view detaches the old
    // listener before attaching a new one.
    val view = LocalView.current
    val currentOnDismiss = rememberUpdatedState(onDismiss)

    DisposableEffect(view) {
        // Layout changes are used as a heuristic for when the keyboard has dismissed
        val layoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener { invokeIfKeyboardHidden(view) { currentOnDismiss.value() } }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutChangeListener)
        }
    }
}

fun invokeIfKeyboardHidden(view: View, onDismiss: () -> Unit) {
    val rootInsets = ViewCompat.getRootWindowInsets(view)
    // Missing root insets (view not attached) count as not dismissed. onDismiss fires on
    // every layout pass while the keyboard is hidden, not only once.
    val isKeyboardDismissed = rootInsets?.let { !it.isVisible(WindowInsetsCompat.Type.ime()) } ?: false
    if (isKeyboardDismissed) onDismiss()
}
