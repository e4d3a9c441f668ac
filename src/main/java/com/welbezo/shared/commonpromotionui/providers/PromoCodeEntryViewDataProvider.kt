/*
 * Contract for building promo code entry view data with caller-typed actions for applying a code
 * and opening the card.
 */
package com.welbezo.shared.commonpromotionui.providers

import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData

interface PromoCodeEntryViewDataProvider {
    operator fun <T> invoke(
        applyAction: T,
        cardOpenAction: T,
    ): PromoCodeViewData<T>
}
