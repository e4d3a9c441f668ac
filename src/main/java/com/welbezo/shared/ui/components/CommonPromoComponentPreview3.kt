/*
 * Previews the shared promo card for the multiple acquisition offers mock, built with selected set
 * to false. It uses remembered no-op click and check-change callbacks.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks

@Composable
private fun CommonPromoComponentPreview3() {
    // Multiple offers marked unselected; all callbacks are remembered no-ops.
    val ui = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard(selected = false) {}
    CommonPromoComponent(
        viewData = ui,
        onPromoClicked = remember { {} },
        onPromoCheckChanged = remember { { _, _ -> } },
    )
}
