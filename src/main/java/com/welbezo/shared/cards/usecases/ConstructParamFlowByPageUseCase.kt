/*
 * Maps a dealer page, query map and searchable flag to a string parameter map.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.models.DealerPage

interface ConstructParamFlowByPageUseCase {
    operator fun invoke(
        dealerPage: DealerPage,
        queryMap: Map<String, String>,
        isSearchable: Boolean,
    ): Map<String, String>
}
