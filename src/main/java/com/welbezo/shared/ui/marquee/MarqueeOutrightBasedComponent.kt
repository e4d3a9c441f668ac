/*
 * Draws an outright-style marquee card in Compose. A padded column sits over the card's background
 * image and holds a header with logo, title, description and metadata, then an optional bet table;
 * a markets section comes after that column. The caller's callbacks are passed down unchanged.
 * cardTapped reaches only the table's clickable column, and onContentToggle goes both to the
 * table, as onSelectionId, and to the markets, as marketToggle. Each optional piece renders
 * nothing when its data is null.
 */
package com.welbezo.shared.ui.marquee

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeOutrightHeaderViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.ui.markets.TableBetDisplayComponent
import com.welbezo.shared.utils.rememberSvgPainter

@Composable
internal fun MarqueeOutrightBasedComponent(
    data: MarqueeEventViewData.MarqueeOutrightEventViewData,
    cardTapped: () -> Unit,
    seeAllTapped: () -> Unit,
    itemSelected: (item: ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier = Modifier,
    onContentToggle: (String) -> Unit = {}
) {
    val marqueeMarkets = data.marqueeMarkets
    // IntrinsicSize.Min sizes the column to its children's minimum intrinsic height. The
    // background modifier comes before padding, so the image also covers the 16/24 dp padded
    // border.
    Column(modifier =
        modifier
            .height(IntrinsicSize.Min)
            .marqueeBackground(data.backgroundImage)
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)) {

        // The header always renders, since its data is non-null; only its inner pieces are
        // optional.
        MarqueeOutrightBasedHeaderComponent(data.header)

        MarqueeOutrightBasedComponentTableBetDisplay(
            display = data.tableDisplay,
            cardTapped = cardTapped,
            seeAllTapped = seeAllTapped,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            onContentToggle = onContentToggle
        )
    }

    // Markets are laid out after the background column, not inside it
    marqueeMarkets?.let {
        // The markets get the selection and toggle callbacks but not cardTapped or seeAllTapped,
        // so tapping them never counts as a card tap.
        MarqueeMarkets(
            it,
            itemSelected,
            toggleBetslipMarketSelection,
            marketToggle = onContentToggle
        )
    }
}

@Composable
private fun MarqueeOutrightBasedComponentTableBetDisplay(
    display: EventChipSelectionDisplay?,
    cardTapped: () -> Unit,
    seeAllTapped: () -> Unit,
    itemSelected: (item: ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    onContentToggle: (String) -> Unit = {}
) {
    // Only the TableDisplay case draws anything; a null display adds no child, so the column's 24
    // dp spacing has nothing to separate after the header.
    when (display) {
        is EventChipSelectionDisplay.TableDisplay -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent, RectangleShape)
                .clickable { cardTapped() },
        ) {
            // onContentToggle is passed as onSelectionId, and itemSelected as onAction, without
            // being wrapped.
            TableBetDisplayComponent(
                item = display.display,
                seeAllArrangement = Arrangement.Center,
                onSeeAllClicked = { seeAllTapped() },
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                onSelectionId = onContentToggle,
                onAction = itemSelected
            )

        }
        null -> Unit
    }
}

@Composable
private fun MarqueeOutrightBasedHeaderComponent(
    data: MarqueeOutrightHeaderViewData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The 4 dp spacer after the logo is always added, even when the logo URL is null and no
        // image is drawn.
        MarqueeOutrightBasedHeaderComponentImage(eventLogoURL = data.eventLogoURL)
        Spacer(modifier = Modifier.height(4.dp))
        MarqueeOutrightBasedHeaderComponentTitle(data.eventTitle)
        MarqueeOutrightBasedHeaderComponentDescriptionRow(
            data = data.eventDescription,
            items = data.metadataItems
        )
    }
}

@Composable
private fun MarqueeOutrightBasedHeaderComponentDescriptionRow(
    data: TextItemViewData?,
    items: EventHeaderMetadataItems?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight(1f) text takes the width the metadata leaves, clipped to one ellipsized line.
        // Without a description, the weighted spacer still pushes the metadata to the row's end.
        if (data != null) {
            Text(
                data.text,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        if (items != null) {
            MarqueeMetadata(items)
        }
    }
}

@Composable
private fun MarqueeOutrightBasedHeaderComponentTitle(
    data: TextItemViewData?, modifier: Modifier = Modifier
) {
    // The title renders only when the data and its text are non-null and the text is not blank. A
    // text of "  " therefore renders nothing and takes no height.
    data?.let {
        it.text?.let { text ->
            if (text.isNotBlank()) {
                // The style comes from the item's own typography through commonStyle, while the
                // description Text uses the default style.
                Text(
                    text = text,
                    modifier = modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = it.typography.commonStyle()
                )
            }
        }
    }
}

@Composable
private fun MarqueeOutrightBasedHeaderComponentImage(
    eventLogoURL: String?, modifier: Modifier = Modifier
) {
    eventLogoURL?.let {
        // The image is fixed at 24 dp tall, and FillHeight scales it to that height while keeping
        // its aspect ratio.
        val painter = rememberSvgPainter(it)
        Image(
            painter = painter,
            contentDescription = "Marquee Match-up Image",
            modifier = modifier.height(24.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}
