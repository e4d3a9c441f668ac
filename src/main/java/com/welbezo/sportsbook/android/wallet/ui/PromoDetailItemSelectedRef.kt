/*
 * Turns the promo detail interactor into an internal function value that forwards every promos
 * client input to itemSelected without change.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.promodetail.PromoDetailInteractor

/**
 * Reference to PromoDetailInteractor.itemSelected.
 */
internal class PromoDetailItemSelectedRef(
    private val interactor: PromoDetailInteractor,
) : (PromosClientInput) -> Unit {
    override fun invoke(action: PromosClientInput) {
        interactor.itemSelected(action)
    }
}
