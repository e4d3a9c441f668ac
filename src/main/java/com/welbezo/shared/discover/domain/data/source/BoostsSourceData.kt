/*
 * Wraps the list of boosted-bet items that getBoostCardsData delivers.
 */
package com.welbezo.shared.discover.domain.data.source

data class BoostsSourceData(
    val boostList: List<DiscoverItemSourceData.SportbookItem.BoostedBetItem>
)
