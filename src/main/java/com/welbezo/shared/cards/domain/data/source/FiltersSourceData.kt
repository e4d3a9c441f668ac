/*
 * Groups filter options into a list whose order is kept as given.
 */
package com.welbezo.shared.cards.domain.data.source

data class FiltersSourceData(
    val filters: List<FilterItemSourceData>,
)
