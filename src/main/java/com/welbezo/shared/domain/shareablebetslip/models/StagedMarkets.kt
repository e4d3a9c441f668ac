/*
 * The staging result is either wrapped staged markets or a singleton meaning none are available.
 */
package com.welbezo.shared.domain.shareablebetslip.models

sealed class StagedMarkets {
    data class MarketsAvailable(val stagedMarket: StagedSharedMarkets) : StagedMarkets()
    data object MarketsUnavailable : StagedMarkets()
}
