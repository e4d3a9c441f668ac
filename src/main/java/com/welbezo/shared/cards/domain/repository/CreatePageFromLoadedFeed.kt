/*
 * Declares how a page is built once a feed has loaded, combining the loaded status, bet counter
 * context, page codes, metadata, navigation tabs, seed data and assistant repository into a flow
 * of page data.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.betcounter.domain.BetCounterContextData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow

interface CreatePageFromLoadedFeed {
    /**
     * Only FeedRetrievalStatus.Loaded is accepted, so emissions are plain PageDomainData rather
     * than LoadedResult; pageRenderId and filters default to null.
     */
    suspend operator fun invoke(
        status: FeedRetrievalStatus.Loaded,
        betCounterContextData: BetCounterContextData?,
        pageCodes: EventSubscriptionPageCodes,
        pageMetadataItems: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        seedData: List<SeedData>,
        cardsAssistantRepository: CardsAssistantRepository,
        pageKey: String,
        pageRenderId: String? = null,
        filters: FiltersSourceData? = null,
    ): Flow<PageDomainData>
}
