/*
 * One screen section holding its title, an optional linked subtitle and offer cards whose clicks
 * and toggles are typed as client inputs.
 */
package com.welbezo.shared.chooseyourownoffer.model

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData

data class ChooseYourOwnOfferSection(
    val id: String,
    val title: TextItemViewData,
    val subtitle: LinkedTextViewData?,
    val cards: List<CommonOfferViewData<ChooseYourOwnOfferClientInputs.PromoClicked, ChooseYourOwnOfferClientInputs.OfferToggled>>
)
