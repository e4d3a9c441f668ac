package com.welbezo.shared.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext

/**
 * Android implementation of window metrics
 */
object WindowMetrics {

    @Composable
    fun getWindowWidth(): Float {
        return getWindowSize().width
    }

    @Composable
    fun getWindowHeight(): Float {
        return getWindowSize().height
    }

    /**
     * Accessor the currently cached window size, falling back to preview size
     */
    @Composable
    fun getWindowSize(): Size {
        val context = LocalContext.current
        // Only an Activity can be measured through its window; previews and other contexts fall
        // back to configuration size.
        return if (context is Activity) {
            activitySize(context)
        } else {
            getPreviewSize()
        }
    }
}
