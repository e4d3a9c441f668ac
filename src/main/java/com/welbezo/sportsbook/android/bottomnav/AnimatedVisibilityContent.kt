/*
 * Draws an empty box that fills all available space over a Black35 background, as content for an
 * AnimatedVisibilityScope receiver whose scope is never read.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.Black35

/** Full-size dimmed backdrop. */
object AnimatedVisibilityContent {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier
                .background(Black35)
                .fillMaxSize(),
        ) {}
    }
}
