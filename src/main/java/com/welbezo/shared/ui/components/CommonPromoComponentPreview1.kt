/*
 * Previews the shared promo card for a single acquisition offer built with selected set to true.
 * The click and check-change callbacks are remembered no-ops.
 */
package com.welbezo.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks

@Composable
private fun CommonPromoComponentPreview1() {
    // Single offer marked selected; the trailing lambda is a no-op.
    val ui = PromoCardUiMocks.SingleAcquisitionOfferMock.full(selected = true) {}
    CommonPromoComponent(
        viewData = ui,
        onPromoClicked = remember { {} },
        onPromoCheckChanged = remember { { _, _ -> } },
    )
}
