/*
 * Declares a callback that receives a page setup together with its page source data.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup

interface PageLoadedActions {
    fun loaded(cardsPageSetup: CardsPageSetup, sourceData: PageSourceData)
}
