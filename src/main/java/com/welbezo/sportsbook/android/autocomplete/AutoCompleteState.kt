/*
 * Holds the Compose state for an autocomplete field: the suggestion list, the open and focus
 * flags, and the styling values its views read.
 */
package com.welbezo.sportsbook.android.autocomplete

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AutoCompleteState(startItems: List<AutocompleteItem>) {

  /**
   * Assigned by callers after construction; the item rows read it on each tap.
   */
  var onItemSelected: ((AutocompleteItem) -> Unit)? = null

  /**
   * Fixed starting list; itemsState begins with the same list and is the observable one that can
   * be replaced.
   */
  val items = startItems

  val itemsState = mutableStateOf(startItems)

  val expanded = mutableStateOf(false)

  val alpha = mutableStateOf(0.9f)

  val focused = mutableStateOf(false)

  /**
   * Three times the default unfocused border thickness: 1 dp gives 3 dp.
   */
  val elevation = mutableStateOf(Dp(TextFieldDefaults.UnfocusedBorderThickness.value * 3))

  val border = mutableStateOf(BorderStroke(2.dp, Color.Black))

  val shape = mutableStateOf(RoundedCornerShape(8.dp))
}
