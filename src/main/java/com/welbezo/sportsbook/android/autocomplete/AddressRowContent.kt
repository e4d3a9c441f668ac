package com.welbezo.sportsbook.android.autocomplete

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlin.reflect.J

internal object AddressRowContent : @Composable (index: Int, address: AutocompleteItem) -> Unit {
  @Composable
  override fun invoke(index: Int, address: AutocompleteItem) {
    J.b(
      address,
      PaddingValues(
        24.dp,
        if (index == 0) {
          0.dp
        } else {
          16.dp
        },
        24.dp,
      )
    )
  }
}
