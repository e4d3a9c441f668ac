/*
 * Lays out a promotion's detail page as a column: a weighted, scrollable body built from the view
 * data, followed by an action button on a dark strip when the view data has a button. All inputs
 * are fixed at construction. The composable invoke operator takes the padding to apply around the
 * column, so one instance can be called like a composable lambda.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.models.domain.promotions.PromotionCardType
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.sportsbook.android.limitsv2.TransactionDetailActionCallback

/**
 * spacing is a dp count, turned into the body margin through spacing.dp.
 */
class PromoDetailContent(
    private val scrollState: ScrollState,
    private val promoDetails: PromoDetailViewData.DefaultPromoDetailsViewData<*>,
    private val promoId: String,
    private val spacing: Float,
    private val onButtonClick: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(modifier = Modifier.padding(contentPadding)) {
            // weight(1f) lets the body fill the height the button row leaves, so the button stays
            // at the bottom. Image-only cards get no icons, and promoId is shown as the
            // body's promo id.
            PromoDetailBody(
                verticalScroll = scrollState,
                modifier = Modifier.weight(1f),
                backgroundColor = promoDetails.backgroundHex,
                list = if (promoDetails.cardType != PromotionCardType.IMAGEONLY) promoDetails.icons else null,
                title = promoDetails.title,
                expires = promoDetails.expiration,
                promoId = promoId,
                margin = spacing.dp,
                howTo = promoDetails.howTo,
                termsAndConditions = promoDetails.termsAndConditions
            )
            // Inside apply, button and isActive resolve to the receiver's own properties, and the
            // whole row is skipped when the view data has no button.
            promoDetails.button?.apply {
                // Background comes before padding in the chain, so the 16dp inset is painted dark
                // too. The row has no width modifier and spans the column through the button's
                // fillMaxWidth.
                Row(
                    modifier = Modifier.background(androidx.compose.ui.graphics.Color.DarkGray)
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    CommonButtonViewDataComponent(
                        item = button,
                        modifier = Modifier.fillMaxWidth(),
                        isEnabled = button.isActive,
                        onClick = remember(onButtonClick, this@apply) {
                            // remember keys on the click handler and the button wrapper, so the
                            // callback is rebuilt only when either of them changes.
                            TransactionDetailActionCallback(6, this@apply, onButtonClick) as () -> Unit
                        }
                    )
                }
            }
        }
    }
}
