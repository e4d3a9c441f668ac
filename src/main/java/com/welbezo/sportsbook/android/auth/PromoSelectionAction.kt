/*
 * Wraps PromoDetailInteractor.itemSelected as a function value, so PromoDetailScreenContent can
 * remember one per interactor and pass it as the screen's item callback.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.promodetail.PromoDetailInteractor

/**
 * Forwards a selected promo item to [PromoDetailInteractor.itemSelected].
 */
internal class PromoSelectionAction(private val interactor: PromoDetailInteractor) : (PromosClientInput) -> Unit {
    override fun invoke(input: PromosClientInput) {
        interactor.itemSelected(input)
    }
}
