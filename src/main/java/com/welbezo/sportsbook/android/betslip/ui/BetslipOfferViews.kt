/*
 * Renders a betslip's list of offers as Compose UI, one card per offer. renderOffers walks the
 * offer list and hands each entry to renderOffer, which lays out a title row, optional
 * description, expiration and details row, progress tracker and notification. renderOfferAction
 * draws the trailing control in the title row. Every tap, whether on the card, the details button
 * or the control, goes back through one OfferActionLambda callback. The callers decide what the
 * action does, and no state is kept here beyond remembered click lambdas.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.BetslipOfferViewData
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.OfferActionViewData
import com.welbezo.shared.betslip.OfferTrackerViewData
import com.welbezo.shared.componentthemes.colorsIgnoringTheme
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.progressbar.GradientProgressBar
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.extensions.toColor

/**
 * Picks the trailing control from the OfferActionViewData subtype. The Switch ignores the Boolean
 * it is given and only sends toggleAction, so its checked state changes only when new view data
 * arrives with a different toggleOn. Remembering the lambda keyed on viewData and offerAction
 * rebuilds it only when either one changes.
 */
@Composable
fun renderOfferAction(viewData: OfferActionViewData, offerAction: OfferActionLambda) =
    when (viewData) {
        is OfferActionViewData.Toggle -> Switch(
            checked = viewData.toggleOn,
            onCheckedChange = remember(viewData, offerAction) { { _: Boolean -> offerAction(viewData.toggleAction) } },
            colors = SwitchDefaults.colorsIgnoringTheme()
        )
        is OfferActionViewData.Spinner -> Box(Modifier.padding(vertical = 10.dp)) {
            // The 20dp spinner plus 10dp of padding above and below gives a 40dp tall slot. If
            // toColor returns null, the colour falls back to Color.Unspecified.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = "#474747".toColor() ?: Color.Unspecified,
                backgroundColor = Color.Transparent
            )
        }
    }

/**
 * The outer Column stacks the card and, below it, the optional notification, so the notification
 * sits outside the card's background and click area.
 */
@Composable
fun renderOffer(viewData: BetslipOfferViewData, modifier: Modifier, offerTapped: OfferActionLambda) = Column(
    modifier
) {
    // the title gets less room when status chips share its row
    val titleWidthFraction = if (viewData.statusChips != null) 0.3f else 0.4f
    // Padding comes before background, so the 4dp vertical gap falls outside the rounded
    // background and separates cards. A tap sends rowTapAction only when it is non-null; otherwise
    // the card stays clickable but does nothing.
    Column(
        Modifier
            .padding(vertical = 4.dp)
            .background("#262626".toColor() ?: Color.Unspecified, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .clickable(onClick = remember(viewData, offerTapped) { { viewData.rowTapAction?.let(offerTapped) } }),
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Caps the title width at a share of the screen. For example, on a 400dp wide screen
            // the cap is 120dp with status chips and 160dp without, and longer titles are cut to
            // one line with an ellipsis.
            Column(Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * titleWidthFraction).dp)) {
                CommonTextGroupComponent(viewData.title, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            viewData.offerValue?.let { CommonTextItemComponent(it, Modifier.padding(horizontal = 8.dp)) }
            // The weighted spacer takes the leftover width, pushing the chips and the action
            // control to the end of the row.
            Spacer(Modifier.weight(1f))
            viewData.statusChips?.let {
                CommonTextGroupRowComponent(it)
            }
            Spacer(Modifier.width(10.dp))
            renderOfferAction(viewData.offerAction, offerTapped)
        }
        viewData.description?.let {
            CommonTextItemComponent(it, Modifier.padding(start = 32.dp, end = 12.dp))
        }
        // The second row is drawn only when there is an expiration or a details button to show.
        if (viewData.expiration != null || viewData.detailsButton != null) {
            Spacer(Modifier.height(5.dp))
            Row(
                Modifier.padding(horizontal = 12.dp).fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                viewData.expiration?.let {
                    CommonTextItemComponent(it, Modifier.padding(start = 20.dp)) }
                Spacer(Modifier.weight(1f))
                // A fixed 16dp height bounds the details button, whatever the button's own height.
                Column(Modifier.height(16.dp)) {
                    viewData.detailsButton?.let { detailsButton ->
                        CommonButtonViewDataComponent(
                            item = detailsButton.button,
                            modifier = Modifier.wrapContentHeight(),
                            onClick = remember(detailsButton, offerTapped) {
                                { offerTapped(detailsButton.action) }
                            }
                        )
                    }
                }
            }
        }
        // Adds 12dp of bottom space when an expiration or description is shown without a tracker.
        // With a ProgressBar tracker, the spacer and 12dp bottom padding below give that space
        // instead. A tracker of any other subtype gets neither.
        if ((viewData.expiration != null || viewData.description != null) &&
            viewData.offerTracker == null) {
            Spacer(Modifier.height(12.dp))
        }
        (viewData.offerTracker as? OfferTrackerViewData.ProgressBar)?.let { tracker ->
            Spacer(Modifier.height(12.dp))
            GradientProgressBar(
                Modifier.padding(
                    start = 32.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ), tracker.viewData
            )
        }
    }
    // Drawn after the card's Column closes, below the card rather than inside it.
    viewData.notification?.let {
        CommonNotificationBoxComponent(it, htmlTextAlignment = HtmlTextAlignment.Start)
    }
}

/**
 * One callback type is shared by all three renderers, so every tap reaches the caller as a
 * BetslipOfferAction.
 */
typealias OfferActionLambda = (BetslipOfferAction) -> Unit

// the modifier is applied to each offer, not to the surrounding column
@Composable
fun renderOffers(viewData: BetslipOffersViewData, modifier: Modifier = Modifier, offerAction: OfferActionLambda) =
    Column {
        // Offers are drawn in list order. An empty list gives an empty Column.
        viewData.offers.forEach { renderOffer(it, modifier, offerAction) }
    }
