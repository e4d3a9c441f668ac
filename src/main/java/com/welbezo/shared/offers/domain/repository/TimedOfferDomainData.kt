/*
 * Pairs offer data with the epoch-millisecond time at which it was added.
 */
package com.welbezo.shared.offers.domain.repository

import com.welbezo.shared.offers.domain.data.OfferDomainData

data class TimedOfferDomainData(
    val domainData: OfferDomainData,
    val timestamp: Long
)
