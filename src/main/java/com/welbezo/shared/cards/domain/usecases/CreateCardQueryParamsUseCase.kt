/*
 * Contract that turns tab info, caller params and page setup into query parameter pairs for a
 * cards request.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.data.source.PageInfo
import com.welbezo.shared.cards.domain.models.CardsPageSetup

interface CreateCardQueryParamsUseCase {
    operator fun invoke(tabInfo: PageInfo?, params: Map<String, String>, cardsPageSetup: CardsPageSetup): List<Pair<String, String>>
}
