/*
 * Pairs the loaded page state with the popup map, leaving both unchanged, so they can be passed on
 * as one value.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult

class ScreenViewDataPair {
    suspend operator fun invoke(
        state: LoadedResult<PageDomainData>,
        popups: Map<String, String>
    ): Pair<LoadedResult<PageDomainData>, Map<String, String>> {
        return state to popups
    }
}
