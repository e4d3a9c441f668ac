/*
 * Renders the offer screen scaffold from the organic-acquisition mock view state with a no-op
 * action handler, so the screen can be previewed without real data or event handling.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.model.mock.ChooseYourOwnOfferMocks

@Composable
fun ChooseYourOwnOfferScreenPreview1() {
    val state = ChooseYourOwnOfferMocks.OrganicAcquisitionOffers.standardViewData
    val onElementClick = remember {
        { _: ChooseYourOwnOfferClientInputs -> }
    }

    ChooseYourOwnOfferScreenScaffold(
        viewState = state,
        onAction = onElementClick,
    )
}
