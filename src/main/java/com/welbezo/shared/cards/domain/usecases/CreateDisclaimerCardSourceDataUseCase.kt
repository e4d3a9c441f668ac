package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData

interface CreateDisclaimerCardSourceDataUseCase {
    /**
     * The cards to append to a page's feed for the disclaimer: none, the disclaimer card alone,
     * or a spacer followed by it.
     */
    operator fun invoke(pageKey: String?, feedCount: Int): List<CardSourceData>

    fun shouldShowDisclaimerCard(pageKey: String?, feedCount: Int): Boolean
}
