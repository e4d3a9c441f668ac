/*
 * Display state for the betslip offers screen: header texts, the offer rows, and a button whose
 * action is a BetOfferClientInput.
 */
package com.welbezo.shared.offers.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

data class BetslipOffersScreenViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData?,
    val offers: List<BetOfferViewData>,
    val button: ButtonWithAction<BetOfferClientInput>
)
