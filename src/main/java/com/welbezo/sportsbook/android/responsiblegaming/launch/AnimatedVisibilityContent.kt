package com.welbezo.sportsbook.android.responsiblegaming.launch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.Spacer

object AnimatedVisibilityContent : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The scope is unused; only a 16 dp spacer is drawn.
     */
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        Spacer(16.dp)
    }
}
