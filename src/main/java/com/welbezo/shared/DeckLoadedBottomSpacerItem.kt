/*
 * Runs a caller-supplied composable as a lazy-list item inside LazyItemScope.
 */
package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DeckLoadedBottomSpacerItem(
    private val bottomSpacer: @Composable () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        bottomSpacer()
    }
}
