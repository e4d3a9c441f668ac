/*
 * Wraps a list of offers; EMPTY is a shared instance holding none.
 */
package com.welbezo.shared.offers.domain.data

data class OffersDomainData(
    val offers: List<OfferDomainData>,
) {
    companion object {
        val EMPTY = OffersDomainData(
            offers = emptyList()
        )
    }
}
