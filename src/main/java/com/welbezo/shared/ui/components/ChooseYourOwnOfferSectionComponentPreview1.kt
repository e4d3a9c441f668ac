/*
 * Previews a single offer section by taking the first section of the organic-acquisition mock and
 * rendering it with no-op click and check-change callbacks.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData
import com.welbezo.shared.chooseyourownoffer.model.mock.ChooseYourOwnOfferMocks
import com.welbezo.shared.core.ViewState

@Composable
fun ChooseYourOwnOfferSectionComponentPreview1() {
    val viewData = ChooseYourOwnOfferMocks.OrganicAcquisitionOffers.standardViewData
    // The mock is exposed as a ViewState, so it is cast to Loaded to reach its first section
    val section =
        (viewData as ViewState.Loaded<ChooseYourOwnOfferViewData>).viewData.sections[0]

    val onElementClickAction = remember {
        { _: ChooseYourOwnOfferClientInputs -> }
    }
    // The name suggests impressions, but this lambda is passed as onPromoCheckChanged. It ignores
    // both the nullable input and the Boolean flag, so check changes do nothing in this preview.
    val onAssetImpression = remember {
        { _: ChooseYourOwnOfferClientInputs?, isNativeAsync: Boolean -> }
    }

    ChooseYourOwnOfferSectionComponent(
        viewData = section,
        onPromoClicked = onElementClickAction,
        onPromoCheckChanged = onAssetImpression,
    )
}
