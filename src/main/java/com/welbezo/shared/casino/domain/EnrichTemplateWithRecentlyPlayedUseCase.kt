package com.welbezo.shared.casino.domain

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import kotlinx.coroutines.flow.Flow

/**
 * Enriches a casino layout template with "Recently Played" games data if authenticated.
 *
 * When authenticated and the recently played games are loaded, fills the game ids of
 * every shelf with a local container source from [RecentlyPlayedDomainActions].
 *
 * Otherwise, emits the template with those shelves filtered out.
 */
interface EnrichTemplateWithRecentlyPlayedUseCase {
    /**
     * Emits a new copy of the given template on each auth or recently played update. Non-shelf
     * items pass through unchanged.
     */
    operator fun invoke(template: CasinoLayoutTemplateSourceData): Flow<CasinoLayoutTemplateSourceData>
}
