package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks

@Composable
private fun CommonPromoComponentPreview3() {
    // Multiple offers with the logo hidden; all callbacks are remembered no-ops.
    val ui = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard(showLogo = false) {}
    CommonPromoComponent(
        data = ui,
        onDismiss = remember { {} },
        onAssetLoaded = remember { { _, _ -> } },
    )
}
