/*
 * Names a market group staged for expansion, with an optional market id.
 */
package com.welbezo.shared.eventdetail.domain.actions

data class StagedMarketGroup(
    val name: String,
    val marketId: String? = null,
)
