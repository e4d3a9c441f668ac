package com.welbezo.shared.utils

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.window.layout.WindowMetricsCalculator

/**
 * Returns the size of the specified activity (in dp units), taking system decorations (like status
 * bars and navigation bars) into account.
 *
 * Note that this value should always get recalculated on certain events like rotation.
 *
 * @param activity The activity whose size should be measured.
 */
@Composable
@SuppressLint("NewApi")
internal fun activitySize(activity: Activity): Size {
    // Read here because composition locals can't be read inside the non-composable remember
    // lambda.
    val density = LocalDensity.current
    return remember {
        // Bounds are in px and include system bars; dividing by density gives dp, e.g. 1080px /
        // 2.625 = about 411.4dp.
        val bounds =
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        // Convert the bounds in px to dp by scaling them down by the device density.
        Size(bounds.width() / density.density, bounds.height() / density.density)
    }
}

@Composable
@SuppressLint("NewApi")
internal fun getPreviewSize(): Size {
    val configuration = LocalConfiguration.current
    return remember {
        // Configuration sizes are already dp, so no density conversion is needed.
        Size(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
    }
}
