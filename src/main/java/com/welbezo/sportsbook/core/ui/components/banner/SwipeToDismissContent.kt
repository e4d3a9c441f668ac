/*
 * Supplies a row-scoped composable slot that draws nothing when invoked.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val SwipeToDismissContent: @Composable RowScope.() -> Unit = {}
