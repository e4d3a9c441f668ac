package com.welbezo.android.betslip.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.models.BetFooter
import com.welbezo.shared.feature.betslip.core.models.BetHeader
import com.welbezo.shared.feature.betslip.core.models.ParlayBetCardData
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent

// The straight bet card's header and footer (BetslipComposableLambda kind 1; the lowered card calls them
// as the merged helpers integrations.a.c and O.b, whose bodies survive nowhere). Plain forms from the
// view data: each part is drawn only when present, and every tap sends that part's own action.

/** Title and odds status on one row with the delete icon at the end, then subtitle, metadata and market notes. */
@Composable
internal fun BetHeaderView(header: BetHeader, onAction: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            CommonTextGroupRowComponent(header.title, Modifier.weight(1f))
            CommonTextGroupRowComponent(header.oddsStatus)
            header.deleteIcon?.let { icon ->
                render(icon.iconViewData, onClick = { onAction(icon.action) })
            }
        }
        header.subtitle?.let { CommonTextGroupComponent(it) }
        header.metadata?.let { CommonTextGroupRowComponent(it) }
        header.marketNotes?.let { CommonTextGroupComponent(it) }
    }
}

/** The FanCash line, the offers call to action and the notification box, top to bottom. */
@Composable
internal fun BetFooterView(footer: BetFooter, onAction: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        footer.fancash?.let { CommonTextGroupComponent(it) }
        footer.offersCta?.let { cta ->
            CommonTextGroupComponent(cta.textGroup, Modifier.clickable { onAction(cta.action) })
        }
        footer.notificationBoxViewData?.let { box ->
            kotlinx.coroutines.test.b(box, { onAction(it.action) })
        }
    }
}

/**
 * The parlay bet card (the lowered card list calls it as the merged helper beacon.service.i.f, whose body
 * survives nowhere): the straight card's sections (kind 1 of BetslipComposableLambda) with the parlay's legs
 * under its header, the combinable ones first, then the legs' notification box.
 */
@Composable
internal fun ParlayBetCardView(data: ParlayBetCardData, onAction: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().background("#1A1A1A".colorOfOrUnspecified(), RoundedCornerShape(8.dp))) {
        BetHeaderView(data.header, onAction, Modifier.padding(12.dp))
        (data.parlayLegs.combinableLegs + data.parlayLegs.nonCombinableLegs).forEach { leg ->
            BetHeaderView(leg, onAction, Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp))
        }
        data.parlayLegs.notificationBoxViewData?.let { box ->
            kotlinx.coroutines.test.b(box, { onAction(it.action) }, Modifier.padding(horizontal = 12.dp))
        }
        renderBetInputSection(Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp), data.betInputSection, onAction)
        OffersList(data.betExtrasSection, onAction, Modifier.padding(horizontal = 12.dp).padding(bottom = 8.dp))
        BetFooterView(data.betFooter, onAction, Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp))
    }
}
