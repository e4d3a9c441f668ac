package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks

@Composable
private fun CommonPromoComponentPreview2() {
    // Same single offer as the first preview, but showLogo is left at its default.
    val ui = PromoCardUiMocks.SingleAcquisitionOfferMock.full {}
    CommonPromoComponent(
        data = ui,
        onDismiss = remember { {} },
        onAssetLoaded = remember { { _, _ -> } },
    )
}
