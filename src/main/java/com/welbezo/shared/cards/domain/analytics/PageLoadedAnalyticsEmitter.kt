/*
 * Declares the hook called when a cards page loads, given its page setup and source data.
 */
package com.welbezo.shared.cards.domain.analytics

import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup

interface PageLoadedAnalyticsEmitter {
    fun loaded(
        cardsPageSetup: CardsPageSetup,
        sourceData: PageSourceData
    )
}
