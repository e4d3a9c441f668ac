/*
 * Declares the module-internal use case that turns any feed retrieval status into a flow of
 * LoadedResult-wrapped page data, from the same page codes, metadata, tabs, seed data and
 * assistant repository that CreatePageFromLoadedFeed takes.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

internal interface CreatePageFromRetrievalStatusUsecase {
    /**
     * Takes any FeedRetrievalStatus, not just Loaded, and wraps each emitted page in LoadedResult.
     */
    suspend operator fun invoke(
        status: FeedRetrievalStatus,
        pageCodes: EventSubscriptionPageCodes,
        pageMetadataItems: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        seedData: List<SeedData>,
        cardsAssistantRepository: CardsAssistantRepository,
        pageKey: String,
        pageRenderId: String? = null,
        filters: FiltersSourceData? = null,
    ): Flow<LoadedResult<PageDomainData>>
}
