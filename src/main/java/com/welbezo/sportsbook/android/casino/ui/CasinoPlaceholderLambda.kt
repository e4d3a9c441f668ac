/*
 * One composable callable class stands in for five small placeholder contents, chosen by the
 * integer fixed at construction: a lobby skeleton painted with a brush, a shimmer around shared
 * content, and three text labels for auto-play and error buttons.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.welbezo.shared.cards.CasinoLobbySkeleton
import com.welbezo.shared.ui.components.animations.ShimmerAnimation

/**
 * id picks the content. Only id 0 reads first, which must be a Brush.
 */
internal class CasinoPlaceholderLambda(val id: Int) {
    @Composable
    operator fun invoke(first: Any?) {
        when (id) {
            // A first argument that is not a Brush throws ClassCastException here.
            0 -> CasinoLobbySkeleton(first as Brush)
            1 -> ShimmerAnimation(ContentHolderPair.firstLambda)
            2 -> Text("Stop AutoPlay")
            3 -> Text("Launch Error")
            else -> Text(text = "Game Error")
        }
    }

    companion object {
        /**
         * Shared instances, so callers reuse one object per content instead of allocating one each
         * time.
         */
        val SKELETON = CasinoPlaceholderLambda(0)
        val SHIMMER = CasinoPlaceholderLambda(1)
        val STOP_AUTO_PLAY_BUTTON = CasinoPlaceholderLambda(2)
        val LAUNCH_ERROR_BUTTON = CasinoPlaceholderLambda(3)
        val GAME_ERROR_BUTTON = CasinoPlaceholderLambda(4)
    }
}
