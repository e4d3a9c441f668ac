/*
 * Lazy-list item drawing a spacer whose height comes from a State<Dp>; reading value during
 * composition makes the spacer recompose whenever that height changes.
 */
package com.welbezo.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class DeckLoadedBottomNavBarSpacerItem(
    private val bottomNavBarSpacer: State<Dp>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(bottomNavBarSpacer.value))
    }
}
