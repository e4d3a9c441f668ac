/*
 * Wraps a list of acquisition promos and provides a shared empty instance.
 */
package com.welbezo.shared.promotions.domain.model

data class AcquisitionPromosDomainData(
    val promos: List<AcquisitionPromoDomainData>,
) {
    companion object {
        val EMPTY = AcquisitionPromosDomainData(promos = emptyList())
    }
}
