/*
 * Holds the selected slider item for each slider ID in a state flow. updateItem replaces any entry
 * with the same sliderId, and reset drops all entries.
 */
package com.welbezo.shared.cards.assistants

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultMoveTheLineOperator() : MoveThelineOperator {
    private val items = MutableStateFlow<Map<String, SelectedSliderItem>>(emptyMap())

    override fun getItemForId(sliderId: String): SelectedSliderItem? {
        return items.value.get(sliderId)
    }

    override fun reset() {
        items.update { emptyMap() }
    }

    override fun updateItem(item: SelectedSliderItem) {
        items.update { current ->
            current + (item.sliderId to item)
        }
    }
}
