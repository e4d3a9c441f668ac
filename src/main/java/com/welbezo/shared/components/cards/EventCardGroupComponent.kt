/*
 * Draws one event card as a rounded, coloured, horizontally padded column: the event header, an
 * optional badge row above or below the markets, then each market group with its optional header,
 * table and footer, with dividers between groups. EventCardGroupComponent drives the layout and
 * sends every tap to itemSelected, while market selection toggles go to
 * toggleBetslipMarketSelection. BadgeRow and RenderCardsBadge are private helpers called only from
 * the card. Gaps depend on where the badges sit, the card group type, and whether a market is the
 * last one or has a footer.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.neutral15
import com.welbezo.shared.white10Opaque
import com.welbezo.shared.cards.models.CardsBadge
import com.welbezo.shared.cards.models.CardsBadgeRowPlacementLocation
import com.welbezo.shared.cards.models.CardsBadgeRowViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.usecases.EventCardGroupType
import com.welbezo.shared.components.MarketFooterDisplayComponent
import com.welbezo.shared.components.MarketTableDisplayComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer

@Composable
private fun BadgeRow(data: CardsBadgeRowViewData, itemSelected: (ScreenInputAction) -> Unit) {
    // An empty cardsBadges list draws no row at all, even when a statsBadge is set.
    if (data.cardsBadges.isNotEmpty()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            data.cardsBadges.forEach { cardsBadgeViewData ->
                RenderCardsBadge(cardsBadgeViewData, itemSelected)
            }
            // The stats badge comes after SpaceFiller, so it is separated from the leading badges.
            SpaceFiller()
            data.statsBadge?.let { statsBadgeViewData ->
                RenderCardsBadge(statsBadgeViewData, itemSelected)
            }
        }
    }
}

@Composable
fun EventCardGroupComponent(
    viewData: CardsViewData.EventCardGroup,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier = Modifier,
    marketModifier: Modifier = Modifier,
    marketTableTitleModifier: Modifier,
    initiatedThrough: String
) {
    // When colorOf gives null for the hex value, the card falls back to white10Opaque, and the
    // header gets the same colour.
    val backgroundColor = colorOf(viewData.backgroundColorHex) ?: white10Opaque

    val badgesRowData = viewData.cardsBadgeRowViewData

    val paddingModifier = Modifier.padding(horizontal = Margins.largeMargin.margin)

    // The background is set before the padding, so the colour also fills the horizontal margins.
    Column(modifier = modifier.fillMaxWidth().background(backgroundColor, RoundedCornerShape(Margins.defaultMargin.margin)).then(paddingModifier)) {
        // A tap on the header sends the card's own action, not an action from the header data.
        EventChipHeaderComponent(
            Modifier.padding(top = Margins.mediumMargin.margin),
            viewData.eventHeader,
            backgroundColor,
            { itemSelected(viewData.action) },
            initiatedThrough,
            itemSelected
        )

        // The placement is checked with "is", so a null badgesRowData goes to the else branch and
        // only gets the plain top gap.
        if (badgesRowData?.placementLocation is CardsBadgeRowPlacementLocation.AboveBetBoxes) {
            Spacer(Margins.smallMargin.margin)
            BadgeRow(badgesRowData, itemSelected)

            // PROPS cards use middleMargin below the badges, and every other type uses
            // mediumMargin.
            if (viewData.eventCardGroupType == EventCardGroupType.PROPS)
                Spacer(Margins.middleMargin.margin)
            else
                Spacer(Margins.mediumMargin.margin)

        } else {
            Spacer(Margins.mediumMargin.margin)
        }

        // market groups
        viewData.marketContent.forEachIndexed { index, marketContent ->
            // header, if present
            marketContent.marketHeaderViewData?.let {
                // The header is tappable and sends its own action, with no visual press
                // indication.
                MarketHeaderRowComponent(
                    it,
                    Modifier.clickable(interactionSource = MutableInteractionSource(), indication = null) { itemSelected(it.action) }
                )
            }

            // market
            val indexedMarketModifier = marketModifier.then(
                with(marketContent.marketContentViewData) {
                    // The bottom gap is largeMargin for a non-last market without a footer, 0 for
                    // the last one without a footer, and defaultMargin whenever a footer exists.
                    // For example, three footerless markets get largeMargin, largeMargin and 0.
                    Modifier.padding(bottom = if (marketContent.marketFooterViewData == null) if (index != viewData.marketContent.lastIndex) Margins.largeMargin.margin else 0.dp else Margins.defaultMargin.margin)
                }
            )

            // This local name shadows the parameter, which is already folded into
            // indexedMarketModifier. It adds a top gap only when the table has neither a title nor
            // a description text.
            val marketModifier = with(marketContent.marketContentViewData) titleCheck@{
                if (this.title == null && this.descriptionText == null) return@titleCheck Modifier.padding(top = Margins.defaultMargin.margin)
                Modifier
            }

            // The index-based bottom padding is applied first, then the title-based top padding.
            MarketTableDisplayComponent(marketContent.marketContentViewData, toggleBetslipMarketSelection, indexedMarketModifier.then(marketModifier), marketTableTitleModifier, itemSelected)

            // The footer component is called even when the footer data is null. It gets a bottom
            // gap except on the last market.
            MarketFooterDisplayComponent(marketContent.marketFooterViewData, itemSelected, modifier = Modifier.then(
               if (index != viewData.marketContent.lastIndex) Modifier.padding(bottom = Margins.mediumMargin.margin) else Modifier
            ))

            // separator, if appropriate
            if (index != viewData.marketContent.lastIndex) {
                // The divider and gap appear only between groups, never after the last one.
                Divider(color = MaterialTheme.colors.neutral15)
                Spacer(Margins.mediumMargin.margin)
            }
        }

        // This closing gap is always drawn. A BelowBetBoxes badge row then adds its own gap after
        // it.
        Spacer(Margins.mediumMargin.margin)
        if (badgesRowData?.placementLocation is CardsBadgeRowPlacementLocation.BelowBetBoxes) {
            BadgeRow(badgesRowData, itemSelected)
            Spacer(Margins.mediumMargin.margin)
        }
    }
}

@Composable
private fun RenderCardsBadge(badge: CardsBadge, itemSelected: (ScreenInputAction) -> Unit) {
    // Badges whose action is NoAction have clicks disabled, and their text may wrap onto several
    // lines.
    CommonTextGroupComponent(
        data = badge.badge,
        modifier = Modifier.clickable(enabled = badge.action != ScreenInputAction.NoAction) { itemSelected(badge.action) },
        singleLine = false
    )
}
