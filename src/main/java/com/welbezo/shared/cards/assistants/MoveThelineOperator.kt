/*
 * Stores a selected slider item per slider ID, and reset clears them.
 */
package com.welbezo.shared.cards.assistants

interface MoveThelineOperator {
    fun getItemForId(sliderId: String): SelectedSliderItem?
    fun reset()
    fun updateItem(item: SelectedSliderItem)
}
