package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.common.ui.StyledContent

/**
 * Draws content inside the dialog style of the current wheel spin theme.
 */
class WheelSpinThemeLambda(val content: @Composable BoxScope.() -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dialog style comes from the theme obtained for LocalWheelSpinTheme, and content is
        // rendered inside it.
        StyledContent(style = LocalWheelSpinTheme.current.dialog, content = content)
    }
}
