package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.model.mock.ChooseYourOwnOfferMocks

@Composable
fun ChooseYourOwnOfferScreenPreview2() {
    // Logo and detent are both enabled here.
    val state = ChooseYourOwnOfferMocks.RAFAcquisitionOffers.standardViewData(showLogo = true, showDetent = true)

    // Remembered so the no-op callback keeps one identity across recompositions.
    val onElementClick = remember {
        { _: ChooseYourOwnOfferClientInputs -> }
    }

    ChooseYourOwnOfferScreenScaffold(
        state = state,
        onElementClick = onElementClick,
    )
}
