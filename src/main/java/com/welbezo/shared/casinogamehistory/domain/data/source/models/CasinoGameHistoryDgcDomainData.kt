package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

/**
 * Body of a DGC game-history response; result carries the URL of the history page.
 */
@Serializable
data class CasinoGameHistoryDgcDomainData(
    val result: DgcResult? = null,
)
