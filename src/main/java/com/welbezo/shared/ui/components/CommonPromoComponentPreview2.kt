package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks

@Composable
private fun CommonPromoComponentPreview2() {
    // Same single offer as the first preview, but selected is left at its default.
    val ui = PromoCardUiMocks.SingleAcquisitionOfferMock.full {}
    CommonPromoComponent(
        viewData = ui,
        onPromoClicked = remember { {} },
        onPromoCheckChanged = remember { { _, _ -> } },
    )
}
