/*
 * Wraps a composable spacer as a lazy-list item body that ignores its item scope and draws the
 * spacer in the composition it is handed.
 */
package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

private class DeckLoadedContentExtraSpacerItem(
    private val extraSpacer: @Composable () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Passes 0 rather than the incoming changed value, so no change information from the
        // caller reaches the spacer.
        @Suppress("UNCHECKED_CAST")
        (extraSpacer as (Composer, Int) -> Unit)(composer, 0)
    }
}
