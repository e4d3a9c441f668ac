package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

/**
 * Draws the dialog's close button "X" over the whole available area with CloseButtonDrawer.
 */
class CloseButtonLambda(
    val closeButton: WheelSpinTheme.Dialog.CloseButton,
    val size: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembers the draw callback and recreates it when the close button style changes. The
        // drawer also captures size, so a change in either closeButton or size rebuilds it.
        val onDraw = remember(closeButton, size) { CloseButtonDrawer(closeButton, size) }
        Canvas(Modifier.fillMaxSize(), onDraw)
    }
}
