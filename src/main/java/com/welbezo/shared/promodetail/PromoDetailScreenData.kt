/*
 * Holds the promo detail screen's content: its id, a display form of the id, and the view data for
 * the detail.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData

data class PromoDetailScreenData(
    val id: String,
    val promoIdDisplay: String,
    val viewData: PromoDetailViewData<PromosClientInput>
)
