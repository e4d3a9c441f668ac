/*
 * Pairs a tracker display item with whether it starts expanded.
 */
package com.welbezo.shared.cards.models

data class CollapsableTrackerViewData(
    val displayItem: CollapsableTrackerDisplayItem,
    val defaultOpen: Boolean
)
