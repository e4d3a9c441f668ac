/*
 * Models a filter's selector: none, a radio button, or a checkbox with id, text and checked state.
 */
package com.welbezo.shared.cards.models.filters

sealed interface FilterSelectorType {
    data object None : FilterSelectorType
    data object Radio : FilterSelectorType
    data class Checkbox(val id: String = "", val text: String? = null, val checked: Boolean) : FilterSelectorType
}
