/*
 * Holds one composable lambda, created once with a fixed key, that renders
 * BlankContent.noArgContent and so draws nothing.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambda wrapping an empty content block.
object ContentHolderDefault {
    @JvmField
    val defaultLambda: @Composable () -> Unit =
        composableLambdaInstance(-1505300917, false, @Composable fun() {
            BlankContent.noArgContent()
        }) as @Composable () -> Unit
}
