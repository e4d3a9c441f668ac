/*
 * Draws a rounded card with a header of title and subtitle above an optional bet table, tinted by
 * a background colour parsed from a hex string. FlexibleTrendingBetCard puts the header and table
 * together and passes the toggle, tap and action callbacks straight down to
 * TableBetDisplayComponent. The isInsideCarousel flag moves the caller's modifier from the Card to
 * the inner Column and adds a weighted spacer, so the table sits at the bottom of a card whose
 * height is bounded.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Gray875
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral75
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.markets.TableBetDisplayComponent

@Composable
fun FlexibleTrendingBetCard(
    viewData: FlexibleTrendingItemViewData,
    headerLineCount: Int? = null,
    isInsideCarousel: Boolean = false,
    toggleBetslipMarketSelection: (optionId: String) -> Unit,
    betBoxTappedAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit
) {
    // Outside a carousel the caller's modifier sizes the Card. Inside one it goes on the inner
    // Column instead, so any height it sets is the space the weighted spacer fills.
    val cardModifier = if (isInsideCarousel) Modifier else modifier
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(8),
    ) {

        Column(
            modifier = (if (isInsideCarousel) modifier else Modifier)
                .trendingCardBackgroundColorModifier(viewData.cardBackgroundColorHex)
        ) {
            // The header's bottom padding is 0dp inside a carousel and 16dp otherwise, while the
            // table keeps its own 16dp bottom padding in both cases.
            FlexibleTrendingBetCardHeader(
                viewData.title,
                viewData.subtitle,
                headerLineCount,
                Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = if (isInsideCarousel) 0.dp else 16.dp),
            )

            // The weight only has space to claim when the Column's height is bounded, and here
            // that bound can only come from the caller's modifier.
            if (isInsideCarousel) {
                // Fills the remaining height with the card background
                Box(
                    modifier = Modifier
                        .trendingCardBackgroundColorModifier(viewData.cardBackgroundColorHex)
                        .weight(1f)
                        .fillMaxWidth(1f)
                )
            }

            FlexibleTrendingBetCardTable(
                viewData.selectionDisplay,
                toggleBetslipMarketSelection,
                betBoxTappedAction,
                Modifier.padding(start = 16.dp, bottom = 16.dp, end = 16.dp),
                itemSelected
            )
        }
    }
}

@Composable
fun FlexibleTrendingBetCardHeader(
    title: String,
    subtitle: String,
    headerLineCount: Int? = null,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        if (title.isNotBlank()) {
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = title,
                color = MaterialTheme.colors.neutral75,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = commonStyle(Typography.P3),
            )
        }
        if (subtitle.isNotBlank()) {
            // With no headerLineCount the subtitle takes one to four lines. With a count of 3,
            // both limits become 3, so the subtitle always takes exactly three lines even when the
            // text is shorter.
            val maxLines = headerLineCount ?: 4
            val minLines = headerLineCount ?: 1
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = subtitle,
                color = MaterialTheme.colors.neutral,
                overflow = TextOverflow.Ellipsis,
                style = commonStyle(Typography.P2),
                minLines = minLines,
                maxLines = maxLines
            )
        }
    }
}

/**
 * Only a TableDisplay draws anything, and its "see all" clicks are ignored through an empty
 * lambda. A null display or any other display type yields Unit, which leaves no table and no
 * padding.
 */
@Composable
fun FlexibleTrendingBetCardTable(
    display: EventChipSelectionDisplay?,
    toggleBetslipMarketSelection: (optionId: String) -> Unit,
    betBoxTappedAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit = {},
) = when (display) {
    is EventChipSelectionDisplay.TableDisplay -> Column(modifier = modifier) {
        TableBetDisplayComponent(
            display.display,
            onSeeAllClicked = {},
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            onSelectionId = betBoxTappedAction,
            onAction = itemSelected
        )
    }
    else -> Unit
}

@Composable
private fun Modifier.trendingCardBackgroundColorModifier(colorHex: String?): Modifier {
    // The colour falls back to Gray875 whenever colorOf yields null, as it must for a null hex.
    // The same colour is used on both the Column and the carousel spacer, so the two always match.
    val color = colorHex.colorOf() ?: Gray875
    return background(color, RectangleShape)
}
