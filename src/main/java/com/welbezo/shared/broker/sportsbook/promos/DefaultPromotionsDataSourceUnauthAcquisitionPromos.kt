/*
 * Extension on DefaultPromotionsDataSource that passes a list of AcquisitionPromo API models to
 * promosMappings and returns the resulting AcquisitionPromosDomainData.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

internal suspend fun DefaultPromotionsDataSource.mapUnauthAcquisitionPromos(promos: List<AcquisitionPromo>): AcquisitionPromosDomainData
=promosMappings.toAcquisitionPromosDomainData(promos)
