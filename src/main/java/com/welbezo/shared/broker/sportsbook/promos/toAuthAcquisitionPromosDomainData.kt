/*
 * Converts an acquisition offer list response into acquisition promos domain data by passing it
 * straight to the data source's promosMappings.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.AcquisitionOfferListResponse
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

internal fun DefaultPromotionsDataSource.toAuthAcquisitionPromosDomainData(
    response: AcquisitionOfferListResponse
): AcquisitionPromosDomainData = promosMappings.toAcquisitionPromosDomainData(response = response)
