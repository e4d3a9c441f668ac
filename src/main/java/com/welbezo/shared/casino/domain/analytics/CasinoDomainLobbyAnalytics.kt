/*
 * Declares two lobby logging calls: one compares a whole route's CMS template with the built
 * lobby, the other compares one shelf's expected game ids with the games available for it.
 */
package com.welbezo.shared.casino.domain.analytics

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLobby
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

interface CasinoDomainLobbyAnalytics {
    fun logRouteItemsFound(
        itemsExpectedFromCMS: CasinoLayoutTemplateSourceData,
        itemsFoundInRGSList: CasinoLobby,
        route: String,
    )

    fun logContainerItemsFound(
        casinoShelfSourceData: CasinoLayoutTemplateSourceItem.CasinoShelf,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
        page: String,
        tabName: String,
    )
}
