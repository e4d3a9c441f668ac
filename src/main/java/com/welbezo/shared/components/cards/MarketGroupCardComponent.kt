/*
 * Renders a market group card in Jetpack Compose: a rounded, bordered column that stacks an
 * optional header row, the market table and the footer. Every action inside the card goes to the
 * single itemSelected callback as a ScreenInputAction. The one exception is betslip selection,
 * which goes to toggleBetslipMarketSelection with a String. The header row draws an optional SVG
 * icon loaded through Coil, one weighted text item per title group, and a trailing cluster of
 * local icons.
 */
package com.welbezo.shared.components.cards

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.components.MarketFooterDisplayComponent
import com.welbezo.shared.components.MarketTableDisplayComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.gray875
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.white10Opaque
import com.welbezo.shared.white5

/**
 * marketTableTitleModifier is not applied to the card; it is handed unchanged to the table as its
 * titleModifier.
 */
@Composable
fun MarketGroupCardComponent(
    item: CardsViewData.MarketGroupCard,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    marketTableTitleModifier: Modifier
) {
    val marketGroupCardShape = RoundedCornerShape(8.dp)

    // Modifier order sets the layout. The outer 16dp horizontal padding sits outside the clip and
    // background, so the card is inset from the edges. Clip comes before background, so the fill
    // follows the 8dp corners. The last 12dp padding is inside the border and keeps content off
    // it. animateContentSize animates height changes when the content grows or shrinks.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .clip(marketGroupCardShape)
            .background(white10Opaque)
            .border(1.dp, gray875, marketGroupCardShape)
            .animateContentSize()
            .padding(12.dp),
        verticalArrangement =  Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When headerRowViewData is null the header is left out entirely. A tap on it passes the
        // header's own action to itemSelected.
        item.headerRowViewData?.let {
            MarketHeaderRowComponent(
                data = it,
                // Header taps trigger the header action without a ripple
                modifier = Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { itemSelected(it.action) }
                )
            )
        }
        MarketTableDisplayComponent(
            data = item.content,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            titleModifier = marketTableTitleModifier,
            onAction = itemSelected,
        )
        MarketFooterDisplayComponent(
            data = item.footer,
            itemSelected = itemSelected
        )
    }
}

/**
 * data may be null; the row then holds only an empty trailing Row.
 */
@Composable
fun MarketHeaderRowComponent(
    data: MarketHeaderRowViewData?,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The SvgDecoder factory lets SVG icon sources decode. A 48dp corner radius on a 48dp box
        // makes a circle. The 8dp padding after the background leaves 32dp for the image inside
        // it.
        data?.icon?.let { icon ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(icon)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = "Team Icon",
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(48.dp))
                    .background(white5)
                    .padding(8.dp)
            )
            // This 8dp spacer adds to the row's own 8dp spacing, giving a 16dp gap between the
            // icon and the first title group.
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Each group takes weight 1 with fill, so groups split the width left after the icon and
        // trailing icons equally. For example, two groups each take half.
        data?.title?.groups?.forEach {
            CommonTextItemComponent(
                modifier = Modifier.weight(1f, true),
                data = it.text
            )
        }
        // The trailing icons sit in an inner unweighted Row, so they keep their natural width at
        // the end. The outer 8dp spacing does not apply between them.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each trailing icon is wrapped as IconViewData.Local and rendered, and they all share
            // one content description.
            data?.trailingIcons?.forEach { icon ->
                IconViewData.Local(
                    icon = icon,
                ).render(
                    contentDescription = "Expand Markets"
                )
            }
        }
    }
}
