/*
 * Stores each loaded card's list position in the view model's itemStates, which BetCardFocused
 * uses to turn an id into an index. Null or unloaded data changes nothing, and no entries are
 * removed.
 */
package com.welbezo.android.betslip.viewmodel

import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData

@JvmInline
internal value class CardIndexer constructor(private val viewModel: BetslipCardsViewModel) {
    // Remembers each loaded card's position by its id
    fun index(screenData: BetslipCardsScreenData?) {
        (screenData?.content as? BetslipCardsContent.Loaded)?.cards?.forEachIndexed { index, card ->
            viewModel.itemStates[card.id] = index
        }
    }
}
