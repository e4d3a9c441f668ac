/*
 * Builds the per-index lambda for a lazy list: it looks up the item at each index and wraps the
 * supplied content in a clickable box.
 */
package com.welbezo.sportsbook.android.autocomplete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The index must lie within items. A tap passes the item to onItemSelected, and does nothing while
 * that callback is null.
 */
internal fun AutoCompleteItemContent(
  items: List<AutocompleteItem>,
  autoCompleteState: AutoCompleteState,
  itemContent: @Composable (index: Int, item: AutocompleteItem) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
  val item = items[index]
  Box(modifier = Modifier.clickable { autoCompleteState.onItemSelected?.invoke(item) }) {
    itemContent(index, item)
  }
}
