/*
 * Holds two composable lambdas, each created once with its own fixed key when the object loads:
 * one passes a brush to CasinoPlaceholderLambda.SKELETON, the other passes padding values to
 * CasinoPlaceholderLambda.SHIMMER.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush

// Cached composable lambdas for the placeholder content.
object ContentHolderPair {
    /**
     * Every caller shares this one instance rather than building a new lambda.
     */
    @JvmField
    val firstLambda: @Composable (Brush) -> Unit =
        composableLambdaInstance(-1213561282, false, @Composable fun(brush: Brush) {
            CasinoPlaceholderLambda.SKELETON(brush)
        }) as @Composable (Brush) -> Unit

    @JvmField
    val secondLambda: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(-1048901006, false, @Composable fun(padding: PaddingValues) {
            CasinoPlaceholderLambda.SHIMMER(padding)
        }) as @Composable (PaddingValues) -> Unit
}
