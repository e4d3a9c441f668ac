/*
 * Defines a reusable lazy-list item body that runs with a LazyItemScope receiver and emits only an
 * 8 dp Spacer.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.Spacer

internal val CommonPromoSpacerItem1: @Composable LazyItemScope.() -> Unit = {
    Spacer(8.dp)
}
