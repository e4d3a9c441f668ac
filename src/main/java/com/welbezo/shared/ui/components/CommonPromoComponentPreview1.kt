package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks

@Composable
private fun CommonPromoComponentPreview1() {
    // Single offer with the logo shown; the trailing lambda is a no-op.
    val ui = PromoCardUiMocks.SingleAcquisitionOfferMock.full(showLogo = true) {}
    CommonPromoComponent(
        data = ui,
        onDismiss = remember { {} },
        onAssetLoaded = remember { { _, _ -> } },
    )
}
