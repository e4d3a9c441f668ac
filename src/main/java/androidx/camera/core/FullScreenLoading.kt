/*
 * Draws a loading indicator centred on a full-size box in the theme's loading-overlay colour.
 */
package androidx.camera.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.theme.ThemeColors

@Composable
fun FullScreenLoading() {
    // The background is drawn across the full size set by fillMaxSize.
    val modifier = Modifier
        .background(ThemeColors.loadingOverlay, RectangleShape)
        .fillMaxSize()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingIndicator()
    }
}
