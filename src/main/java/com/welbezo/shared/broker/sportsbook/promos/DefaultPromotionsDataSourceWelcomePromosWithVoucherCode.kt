/*
 * Extension on DefaultPromotionsDataSource that maps welcome promos to
 * AcquisitionPromosDomainData, using the same promosMappings call as the unauth acquisition
 * mapping.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

internal suspend fun DefaultPromotionsDataSource.mapWelcomePromosWithVoucherCode(
    promos: List<AcquisitionPromo>
): AcquisitionPromosDomainData {
  return promosMappings.toAcquisitionPromosDomainData(promos)
}
