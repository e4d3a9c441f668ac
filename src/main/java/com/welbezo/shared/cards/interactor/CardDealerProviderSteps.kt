/*
 * Contract for building a screen's top bar display from its page, optional page data and optional
 * header content.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage

interface CardDealerProviderSteps {
    /**
     * pageDomainData has a default but headerContent does not, so a caller that skips
     * pageDomainData must name headerContent.
     */
    fun createTopBarDisplay(
        page: DealerPage,
        pageDomainData: PageDomainData? = null,
        headerContent: CardHeaderViewData?,
    ): CardTopBarDisplay
}
