/*
 * Wraps a list of filter button view data in one data class value.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData

data class CardsFilterListWrapper(
    val filters: List<CardsFilterButtonViewData>,
)
