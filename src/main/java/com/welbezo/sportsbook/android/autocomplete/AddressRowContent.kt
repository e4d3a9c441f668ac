/*
 * Draws one autocomplete suggestion as a padded text row. The object is itself a composable
 * function of (index, item), so it can be passed wherever row content of that shape is expected.
 */
package com.welbezo.sportsbook.android.autocomplete

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier

internal object AddressRowContent : @Composable (Int, AutocompleteItem) -> Unit {
  @Composable
  override fun invoke(index: Int, address: AutocompleteItem) {
    // The suggestion's label, inset 24 dp at the sides and 16 dp above every row but the first.
    AddressRow(
      address,
      PaddingValues(
        24.dp,
        if (index == 0) {
          // The first row has no top inset; the bottom inset is the zero default, because only
          // start, top and end are given.
          0.dp
        } else {
          16.dp
        },
        24.dp,
      )
    )
  }
}

@Composable
private fun AddressRow(address: AutocompleteItem, padding: PaddingValues) {
  Text(text = address.label, modifier = Modifier.padding(padding))
}
