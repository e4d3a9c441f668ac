/*
 * Provides a composable content lambda that takes PaddingValues and emits no UI, for a slot that
 * needs a value but should draw nothing.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object EmptyContent : @Composable (PaddingValues) -> Unit {

    /**
     * Draws nothing.
     */
    @Composable
    override fun invoke(it: PaddingValues) {
    }
}
