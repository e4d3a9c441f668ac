/*
 * Groups an ordered list of filter button view data into one immutable value.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData

data class FilterContent(
    val filterButtons: List<CardsFilterButtonViewData>
)
