/*
 * Builds the filter content for a dealer page from filter source data that may be null; the return
 * type also allows null content.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.FilterContent

interface CreateFilterContentUseCase {
    operator fun invoke(filtersSourceData: FiltersSourceData?, page: DealerPage): FilterContent?
}
