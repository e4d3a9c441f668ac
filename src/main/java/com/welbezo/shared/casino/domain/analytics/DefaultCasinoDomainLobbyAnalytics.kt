/*
 * Builds Datadog custom actions that report how many CMS-expected games were found, either for a
 * whole route or for one shelf. Both methods work out counts and missing ids from their inputs,
 * then send them as string attributes together with the geo state code from the shared
 * configuration. That code is empty when no geo update has arrived yet.
 */
package com.welbezo.shared.casino.domain.analytics

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLobby
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

class DefaultCasinoDomainLobbyAnalytics(
    private val config: CasinoDomainLobbyAnalyticsConfiguration,
    private val dataDog: DatadogActions,
) : CasinoDomainLobbyAnalytics {

    /**
     * On this action we look into the expected games of a container, these come from the
     * gameIds of casinoShelfSourceData.
     *
     * The availableGames are matched by their CMS gameIds.
     *
     * casinoShelfSourceData acts like a filter, and the availableGames is the data source.
     */
    override fun logContainerItemsFound(
        casinoShelfSourceData: CasinoLayoutTemplateSourceItem.CasinoShelf,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
        page: String,
        tabName: String,
    ) {
        // Expected ids are matched against this set, so duplicate available games count once.
        val availableGameIds: Set<String> = availableGames.map { it.cmsGameId }.toSet()
        val expectedGameIds = casinoShelfSourceData.gameIds
        // Example: expected [a, b, c] with available ids {a, c} gives missing [b], a found count
        // of 2 and an expected count of 3; found plus missing always equals the expected size,
        // duplicates included.
        val missingGames: List<String> = expectedGameIds.filterNot { it in availableGameIds }

        // Number of expected items
        val gameIdCount: Int = expectedGameIds.size

        // Number of items found
        val foundGameCount: Int = expectedGameIds.count { it in availableGameIds }

        dataDog.addAction(
            name = CasinoLobbyAction.ContainerItemsLoaded.name,
            actionType = DatadogDomainActionType.CUSTOM,
            attributes = mapOf(
                CasinoLobbyKey.ITEMS_EXPECTED_IN_CONTAINER.key to gameIdCount.toString(),
                CasinoLobbyKey.ITEMS_FOUND_IN_CONTAINER.key to foundGameCount.toString(),
                CasinoLobbyKey.ITEMS_MISSING_IN_CONTAINER.key to missingGames.size.toString(),
                CasinoLobbyKey.LIST_OF_MISSING_GAMES.key to missingGames.joinToString(),
                CasinoLobbyKey.PAGE.key to page,
                CasinoLobbyKey.TAB_NAME.key to tabName,
                CasinoLobbyKey.CONTAINER_TITLE.key to casinoShelfSourceData.title.toString(),
                CasinoLobbyKey.ITEMS_GEO.key to (config.stateCode.orEmpty()),
            ),
        )
    }

    override fun logRouteItemsFound(itemsExpectedFromCMS: CasinoLayoutTemplateSourceData, itemsFoundInRGSList: CasinoLobby, route: String) {
        // Number of expected items
        val itemCountFromCMS: Int = itemsExpectedFromCMS.itemCount()

        // Number of items found
        val itemCountoundInRGSLis: Int = itemsFoundInRGSList.itemCount()
        // Ratio of games found to games expected, e.g. 8 found over shelves listing 10 ids gives
        // 0.8; the found count includes every container game, so it can exceed 1, and an expected
        // count of zero yields NaN or Infinity from Double division.
        val found: Double = itemCountoundInRGSLis / itemCountFromCMS.toDouble()

        // Logged through Set.toString, so it reads like [b, d], unlike the comma-joined list in
        // container logging.
        val missingIds = missingGameIds(itemsFoundInRGSList, itemsExpectedFromCMS)

        dataDog.addAction(
            name = CasinoLobbyAction.RouteItemsLoaded.name,
            actionType = DatadogDomainActionType.CUSTOM,
            attributes = mapOf(
                CasinoLobbyKey.ITEMS_EXPECTED_FROM_CMS.key to itemCountFromCMS.toString(),
                CasinoLobbyKey.ITEMS_FOUND_FROM_RGS_LIST.key to itemCountoundInRGSLis.toString(),
                CasinoLobbyKey.ITEMS_FOUND_RATIO.key to found.toString(),
                CasinoLobbyKey.ROUTE.key to route,
                CasinoLobbyKey.ITEMS_MISSING.key to missingIds.toString(),
                CasinoLobbyKey.ITEMS_GEO.key to (config.stateCode.orEmpty()),
            ),
        )
    }
}
