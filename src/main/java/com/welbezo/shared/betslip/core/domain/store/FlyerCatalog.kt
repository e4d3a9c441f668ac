/*
 * Wraps a list of flyers; EMPTY seeds the catalog flow before anything is sent.
 */
package com.welbezo.shared.betslip.core.domain.store

public data class FlyerCatalog(
    val flyers: List<AvailableBetFlyer>,
) {
    public companion object {
        public val EMPTY: FlyerCatalog = FlyerCatalog(emptyList())
    }
}
