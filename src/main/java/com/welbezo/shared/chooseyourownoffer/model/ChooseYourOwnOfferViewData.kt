/*
 * Screen-level view data made of sections plus a confirm button. Background and border colours
 * default to fixed hex strings, and the optional promo code block is absent unless supplied.
 */
package com.welbezo.shared.chooseyourownoffer.model

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData
import com.welbezo.shared.commonui.components.ButtonWithAction

data class ChooseYourOwnOfferViewData(
    val sectionBackgroundColor: String = "#1D1D1D",
    val sectionBackgroundBorderColor: String = "#1AFFFFFF",
    val sections: List<ChooseYourOwnOfferSection>,
    val confirmButton: ButtonWithAction<ChooseYourOwnOfferClientInputs>,
    val promoCodeViewData: PromoCodeViewData<ChooseYourOwnOfferClientInputs>? = null
)
