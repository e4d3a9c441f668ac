package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.core.DataResult

/**
 * All calls suspend and return a DataResult whose failure side is Unit, so a failed fetch carries
 * no error detail for callers to branch on. Each isTabRefreshable defaults to { true }, so every
 * tab stays refreshable unless a caller passes a narrower check. getPageExcludedFeed accepts a
 * null tabInfo, and getFeed's next and pageKey may be null, so implementations must handle those
 * cases.
 */
interface CardsDataSource {
    /**
     * Fetches a dynamic page based on its key.
     *
     * @param key the page key to fetch.
     * @param params key/value pair list
     * @param isTabRefreshable a lambda to check if a tab can be refreshed using the given visible tabs.
     * Returning `true` allows the tab to be refreshed, `false` prevents refreshing.
     * Example usage:
     * ```
     * getPage(
     *     key = "shiftDetail",
     *     params = listOf("shiftId" to shiftId),
     *     isTabRefreshable = { visibleTabs -> "tracker" in visibleTabs } // Only refresh if the 'tracker' tab is visible
     * )
     * ```
     *
     * @return PageSourceData.
     */
    suspend fun getPage(
        key: String,
        params: List<Pair<String, String>> = emptyList(),
        isTabRefreshable: (List<String>) -> Boolean = { true },
    ): DataResult<PageSourceData, Unit>

    /**
     * Fetches a dynamic feed page excluding the specified tab's feed.
     *
     * @param key the page key to fetch.
     * @param tabInfo data class containing the tabKey & tab value of the tab we want to exclude in the fetch.
     * @param isTabRefreshable a lambda to check if a tab can be refreshed using the given visible tabs.
     * Returning `true` allows the tab to be refreshed, `false` prevents refreshing.
     * Example usage:
     * ```
     * getPageExcludedFeed(
     *     key = "my-profile",
     *     tabInfo = tabInfo,
     *     isTabRefreshable = { visibleTabs -> "slip" in visibleTabs }
     * )
     * ```
     *
     * @return PageSourceDataExcludedFeed.
     */
    suspend fun getPageExcludedFeed(
        key: String,
        tabInfo: PageInfo?,
        isTabRefreshable: (List<String>) -> Boolean = { true },
    ): DataResult<PageSourceDataExcludedFeed, Unit>

    /**
     * Fetches a feed based on its key.
     *
     * @param key the feed key to fetch.
     * @param next token for pagination purposes {do not use for page APIs unless directed}.
     * @param params map of key value pairs, optional
     * @param pageKey optional page key.
     * @return FeedSourceData.
     */
    suspend fun getFeed(
        key: String,
        next: String? = null,
        params: Map<String, String> = emptyMap(),
        pageKey: String? = null,
    ): DataResult<FeedSourceData, Unit>

    /**
     * @param betIds list of bet ids
     * @return List of card sourced data
     */
    suspend fun getBetCards(betIds: List<String>): DataResult<List<CardSourceData.MyBetsCardSourceData>, Unit>

    /**
     * @param betId the bet id
     * @param params optional field
     * @return the [CardSourceData.MyBetsCardSourceData] of the bet
     */
    suspend fun getSingleBetCard(
        betId: String,
        params: Map<String, String> = emptyMap(),
    ): DataResult<CardSourceData.MyBetsCardSourceData, Unit>
}
