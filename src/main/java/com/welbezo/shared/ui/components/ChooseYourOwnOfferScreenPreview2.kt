/*
 * Previews the offer screen scaffold from the referral acquisition mock, built with both its card
 * flags set to true, and passes a no-op action handler.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.model.mock.ChooseYourOwnOfferMocks

@Composable
fun ChooseYourOwnOfferScreenPreview2() {
    // The RAF and surge cards are both selected here.
    val state = ChooseYourOwnOfferMocks.RAFAcquisitionOffers.standardViewData(rafCardSelected = true, surgeCardSelected = true)

    // Wrapped in remember so that each recomposition passes the same callback instance to the
    // scaffold.
    val onElementClick = remember {
        { _: ChooseYourOwnOfferClientInputs -> }
    }

    ChooseYourOwnOfferScreenScaffold(
        viewState = state,
        onAction = onElementClick,
    )
}
