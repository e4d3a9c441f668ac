package com.welbezo.sportsbook.android.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import com.welbezo.shared.ui.marquee.MarqueeRestartAction

/**
 * Shows the full-screen loading overlay while [showOverlay] is set (written back from the lowered
 * ConditionalOverlayLambda.java, which stays out of the build as its twin).
 */
class ConditionalOverlayLambda(
    @JvmField val showOverlay: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (showOverlay) {
            // Neither back nor an outside tap dismisses the overlay.
            val properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            // Created once with no keys and reused on every later pass, so the dismiss action
            // never changes identity.
            val onDismiss = remember { MarqueeRestartAction(5) }
            androidx.versionedparcelable.a.f(null, properties, onDismiss)
        }
    }
}
