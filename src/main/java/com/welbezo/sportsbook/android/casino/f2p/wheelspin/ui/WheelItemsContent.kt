/*
 * Wraps a lazy-list item builder so any list index, however large, is drawn with one of the
 * itemCount real items.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Maps the endless list's index back onto the real items
internal class WheelItemsContent(
  val content: @Composable (scope: LazyItemScope, index: Int) -> Unit,
  val itemCount: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // With 8 items, index 19 maps to 3; itemCount must not be zero, or the modulo throws.
    val actualIndex = index % itemCount
    content(scope, actualIndex)
  }
}
