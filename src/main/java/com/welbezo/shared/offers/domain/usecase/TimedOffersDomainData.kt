/*
 * Pairs an offers domain data value with a Long timestamp.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.offers.domain.data.OffersDomainData

data class TimedOffersDomainData(val offersDomainData: OffersDomainData, val timestamp: Long)
