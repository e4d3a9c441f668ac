package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.common.ui.StyledContent

/**
 * Draws the themed divider: full width, 1dp high, styled by the theme's settings divider.
 */
@Composable
fun WheelSpinDivider() {
    StyledContent(
        Modifier.fillMaxWidth(1f).height(1.dp),
        LocalWheelSpinTheme.current.settings.divider,
    )
}
