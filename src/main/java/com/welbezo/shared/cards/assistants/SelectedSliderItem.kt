/*
 * Holds one picked slider item: its slider, position, value and texts.
 */
package com.welbezo.shared.cards.assistants

data class SelectedSliderItem(
  val sliderId: String,
  val index: Int,
  val itemValue: String,
  val topTextItems: List<String>,
  val bottomTextItems: List<String>
)
