/*
 * Renders an offer's expandable details: an optional description, a row with the optional
 * expiration and details button, and a progress bar when the tracker is one. Each part appears
 * only when its field in detailsViewData is non-null, and the button's click goes out through the
 * shared onAction.
 */
package com.welbezo.android.betslip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferViewData
import com.welbezo.shared.feature.betslip.core.models.OfferTrackerViewData
import com.welbezo.shared.ui.components.progressbar.GradientProgressBar
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
internal fun OfferDetailsContent(
    offer: BetslipOfferViewData,
    onAction: (BetslipActionInput) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {

        offer.detailsViewData.description?.let {
            CommonTextItemComponent(
                it,
                Modifier
                    .fillMaxWidth(0.75f)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            offer.detailsViewData.expiration?.let {
                CommonTextItemComponent(
                    it,
                )
            }

            // The whole text group is the click target and sends the button's action, not the
            // card's tapAction.
            offer.detailsViewData.detailsButton?.let {
                CommonTextGroupComponent(
                    it.textGroup,
                    Modifier
                        .clickable { onAction(it.action) }
                )
            }
        }

        val offerTracker = offer.detailsViewData.offerTracker
        // Only a ProgressBar tracker is drawn; any other tracker kind, or null, shows nothing. The
        // 12dp top padding adds to the column's 5dp spacing.
        if (offerTracker is OfferTrackerViewData.ProgressBar) {
            GradientProgressBar(
                Modifier
                    .padding(top = 12.dp),
                offerTracker.viewData
            )
        }
    }
}
