/*
 * Renders the betslip's offer list. OffersList takes the offers out of a BetExtras and stacks one
 * OfferCard per offer. Each card lays out a title, an optional value, optional status chips and an
 * action slot, with OfferDetailsContent below them. Input flows back only through the single
 * onAction callback, which every card and its children share and call with a BetslipActionInput
 * taken from the offer's own data. No state is held here: what shows, including spinner versus
 * toggle and whether details are open, follows only from the offer view data passed in on each
 * recomposition.
 */
package com.welbezo.android.betslip.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetExtras
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferViewData
import com.welbezo.shared.feature.betslip.core.models.OfferActionViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
internal fun OffersList(
    data: BetExtras,
    onAction: (BetslipActionInput) -> Unit,
    modifier: Modifier
) {
    // Only OffersExtras is accepted; any other BetExtras throws NoWhenBranchMatchedException.
    // Passing the check smart-casts data so its offers can be read.
    if (data !is BetExtras.OffersExtras) throw NoWhenBranchMatchedException()
    // An empty list emits nothing at all, so the caller's modifier and the column spacing take up
    // no space.
    if (data.offers.isEmpty()) return

    // animateContentSize makes the list's height change smoothly as cards are added or removed, or
    // as they expand their details.
    Column(
        modifier = modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        data.offers.forEach { offer ->
            OfferCard(
                offer = offer,
                onAction = onAction
            )
        }
    }
}

@Composable
private fun OfferCard(
    offer: BetslipOfferViewData,
    onAction: (BetslipActionInput) -> Unit,
) {
    // The title gets less of the screen width when status chips are shown
    val hasStatusChips = offer.statusChips != null
    val balancedWidthFraction = if (hasStatusChips) 0.3f else 0.4f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background("#222326".colorOfOrUnspecified(), RoundedCornerShape(8.dp))
            .clickable { offer.tapAction?.let(onAction) }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextGroupComponent(
                offer.title,
                Modifier
                    .widthIn(max = (LocalConfiguration.current.screenWidthDp * balancedWidthFraction).dp),
                maxLines = 2,
                minLines = 1,
            )

            offer.offerValue?.let {
                CommonTextItemComponent(
                    it,
                    Modifier
                        .padding(horizontal = 8.dp)
                )
            }

            // The weighted spacer fills the leftover width, so the chips and the action slot sit
            // at the row's right end.
            Spacer(modifier = Modifier.weight(1f, true))

            Row(
                modifier = Modifier
                    .animateContentSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                offer.statusChips?.let {
                    CommonTextGroupRowComponent(it)
                }

                // A fixed 44dp slot keeps the row the same size whether the spinner, the toggle or
                // neither is shown. Both sit in the same box, so one fades out as the other fades
                // in.
                Box(
                    modifier = Modifier
                        .size(44.dp),
                    contentAlignment = Alignment.Center
                ) {
                    androidx.compose.animation.AnimatedVisibility(
                        visible = offer.offerAction is OfferActionViewData.Spinner,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        CircularProgressIndicator()
                    }

                    androidx.compose.animation.AnimatedVisibility(
                        visible = offer.offerAction is OfferActionViewData.Toggle,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        ToggleOfferContent(
                            offer = offer,
                            onAction = onAction
                        )
                    }
                }
            }
        }

        // Details appear only while detailsViewData.isVisible is true, and they animate in and out
        // inside the card's column.
        AnimatedVisibility(
            visible = offer.detailsViewData.isVisible
        ) {
            OfferDetailsContent(
                offer = offer,
                onAction = onAction
            )
        }

    }
}
