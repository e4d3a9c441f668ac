/*
 * Builds a ScreenSize from the configuration's screen height and width in dp, converting each to
 * pixels with the current density.
 */
package com.welbezo.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * get the Current Screen Size
 */
@Composable
fun getScreenSizeInfo(): ScreenSize {
    // screen details
    val density = LocalDensity.current
    val conf = LocalConfiguration.current
    // Keyed on density and configuration, so a new ScreenSize is built whenever either one
    // changes.
    return remember(density, conf) {
        // screen size DP based, convert to PX
        val hDP = conf.screenHeightDp.dp
        val wDP = conf.screenWidthDp.dp
        // Pixels are rounded by roundToPx, so 411 dp at density 2.625 gives 1079 px (from
        // 1078.875).
        ScreenSize(
            hPX = with(density) { hDP.roundToPx() },
            wPX = with(density) { wDP.roundToPx() },
            hDP = hDP,
            wDP = wDP,
            hDpAsInt = conf.screenHeightDp,
            wDpAsInt = conf.screenWidthDp
        )
    }
}
