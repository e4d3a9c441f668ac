/*
 * Supplies the promo detail screen's state as a flow of view states, looked up by id and by the
 * kind of id given.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

internal interface PromoDetailProvider {

    fun getPromoDetailScreenData(
        id: String,
        promoIDType: PromoIDType,
        hideButton: Boolean = false
    ): Flow<ViewState<PromoDetailScreenData, Unit>>
}
