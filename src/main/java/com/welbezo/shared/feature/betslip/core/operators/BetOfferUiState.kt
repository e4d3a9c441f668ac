/*
 * Holds, for one betslip offer, the offer ids showing metadata and whether its list shows all.
 */
package com.welbezo.shared.feature.betslip.core.operators

data class BetOfferUiState(
    val metadataShown: Set<String>,
    val showAll: Boolean,
) {
    companion object {
        fun default() = BetOfferUiState(
            metadataShown = emptySet(),
            showAll = false,
        )
    }
}
