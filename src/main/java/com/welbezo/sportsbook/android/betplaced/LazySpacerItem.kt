/*
 * Stateless singleton lambda for lazy list items that composes only a 32dp tall Spacer and ignores
 * its scope, so every position that uses it shows the same gap.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy list item that only adds a 32dp spacer. */
object LazySpacerItem : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        Spacer(
            Modifier.height(32.dp),
        )
    }
}
