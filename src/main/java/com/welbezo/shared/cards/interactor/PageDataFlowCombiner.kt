/*
 * Builds one screen from the page result and the latest header, body and footer values. The top
 * bar is built from the provider's page, the page data when it is loaded, and the header. The body
 * is copied with the header and footer placed into it and wrapped as Loaded. The background colour
 * comes from the loaded page data.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.ScrollBehavior
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.getOrNull

/**
 * Creates the [CardScreenViewData] based on the [pageData] and the other flow parameters.
 */
internal class PageDataFlowCombiner(
    private val provider: DefaultCardDealerProvider,
    private val pageData: LoadedResult<PageDomainData>
) {
    suspend operator fun invoke(
        headerViewData: CardHeaderViewData,
        screenDisplayContent: CardScreenDisplayContent,
        footerViewData: CardsFooterViewData
    ): CardScreenViewData {
        // The id is the provider's page name, so every screen built for the same page carries the
        // same id.
        return CardScreenViewData(
            id = provider.page.pageName,
            cardTopBarDisplay = provider.steps.createTopBarDisplay(
                page = provider.page,
                pageDomainData = pageData.getOrNull(),
                headerContent = headerViewData
            ),
            displayContent = ViewState.Loaded(
                screenDisplayContent.copy(
                    headerContent = headerViewData,
                    footerViewData = footerViewData
                )
            ),
            scrollBehavior = if (provider.page is DealerPage.EventDetail) {
                ScrollBehavior.SEP
            } else {
                ScrollBehavior.DEFAULT
            },
            backgroundColor = (pageData as LoadedResult.Loaded).data.backgroundColor
        )
    }
}
